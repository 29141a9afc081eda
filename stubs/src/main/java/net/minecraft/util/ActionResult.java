// Stand-in for Minecraft's ActionResult: the outcome of using an item, and the stack it leaves.
package net.minecraft.util;

public class ActionResult<T> {
    private final boolean success;
    private final T object;

    private ActionResult(boolean success, T object) {
        this.success = success;
        this.object = object;
    }

    public static <T> ActionResult<T> func_226248_a_(T object) {
        return new ActionResult<>(true, object);
    }

    public static <T> ActionResult<T> pass(T object) {
        return new ActionResult<>(false, object);
    }

    public T getObject() {
        return object;
    }
}
