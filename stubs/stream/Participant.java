// Stand-in for the conference SDK's remote stream as handed to subscribe calls (the same object the room lists).
package stream;

public class Participant extends room.RemoteStream {
}
