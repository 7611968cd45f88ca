// Stand-in for android-all's javax.microedition.khronos.egl.EGLContext (renderer stand-in, tests and start only).
// The real class loads com.google.android.gles_jni.EGLImpl, whose JNI is not on the JVM; this one answers EGL10 calls
// with a proxy that reports one config and success, so AndroidGraphics can be built without a GPU.
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;
import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {
    /**
     * Unlike the real EGL10, eglChooseConfig only sets the count to 1 and fills no config array,
     * other boolean calls fail, and display, surface and context handles come back null.
     */
    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
            new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "eglChooseConfig":
                        int[] numConfig = (int[]) args[args.length - 1];
                        if (numConfig != null && numConfig.length > 0) numConfig[0] = 1;
                        return true;
                    case "eglInitialize":
                    case "eglTerminate":
                        return true;
                    default:
                        Class<?> type = method.getReturnType();
                        if (type == boolean.class) return false;
                        if (type == int.class) return 0;
                        return null;
                }
            });

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}
