// Stand-in for a Play services measurement helper handed out by the scope: no members are called.
package service;

public class ServiceHandle {
}
