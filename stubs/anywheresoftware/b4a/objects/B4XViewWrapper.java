/*
 * Stand-in for the B4A runtime's B4XViewWrapper: a wrapper over any view, handed to cross-platform code.
 */
package anywheresoftware.b4a.objects;

public class B4XViewWrapper extends ConcreteViewWrapper {
}
