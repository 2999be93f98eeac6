// Stand-in for the conference SDK's info about a stream's owner (the room participant it comes from).
package stream;

public class StreamInfo extends room.Participant {
}
