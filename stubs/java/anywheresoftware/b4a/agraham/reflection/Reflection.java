// Stand-in for the B4A Reflection library: calls methods by name on Target or on a class.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
    public Object Target;

    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        Class<?>[] classes = new Class<?>[types == null ? 0 : types.length];
        for (int i = 0; i < classes.length; i++)
            classes[i] = Class.forName(types[i]);
        return Class.forName(className).getMethod(method, classes).invoke(null, args);
    }

    public Object RunMethod(String method) throws Exception {
        return Target.getClass().getMethod(method).invoke(Target);
    }

    /** One argument given as text; the type "java.lang.boolean" is the primitive boolean. */
    public Object RunMethod2(String method, String arg, String type) throws Exception {
        if (type.equals("java.lang.boolean"))
            return Target.getClass().getMethod(method, boolean.class).invoke(Target, Boolean.parseBoolean(arg));
        // Any type but boolean gets the text unconverted here, while the Reflection library also
        // parses text given for other primitive types such as java.lang.int.
        return Target.getClass().getMethod(method, Class.forName(type)).invoke(Target, arg);
    }
}
