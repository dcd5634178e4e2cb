/*
 * Stand-in for the B4A runtime's AbsObjectWrapper: the base of every wrapper, holding one Android object.
 */
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	@SuppressWarnings("unchecked")
	public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object raw) {
		((AbsObjectWrapper<Object>) wrapper).setObject(raw);
		return wrapper;
	}
}
