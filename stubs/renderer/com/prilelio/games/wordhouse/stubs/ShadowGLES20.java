// Renderer stand-in: a Robolectric shadow of android.opengl.GLES20 (registered in robolectric.properties).
// Robolectric turns the GL natives into no-ops returning 0/null; libGDX then sees shaders that never compile and a
// null GL version. This shadow hands out object names and reports compiled shaders, linked programs and an OpenGL ES
// 2.0 version string. Nothing is drawn.
package com.prilelio.games.wordhouse.stubs;

import android.opengl.GLES20;
import java.nio.IntBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GLES20.class)
public class ShadowGLES20 {
    /**
     * One counter names shaders, programs, textures and buffers alike and is never reset, where
     * real GL keeps a separate name space for each kind.
     */
    private static int names = 1;

    @Implementation
    protected static int glCreateShader(int type) {
        return names++;
    }

    @Implementation
    protected static int glCreateProgram() {
        return names++;
    }

    @Implementation
    protected static void glGenTextures(int n, int[] textures, int offset) {
        for (int i = 0; i < n; i++) textures[offset + i] = names++;
    }

    @Implementation
    protected static void glGenBuffers(int n, int[] buffers, int offset) {
        for (int i = 0; i < n; i++) buffers[offset + i] = names++;
    }

    @Implementation
    protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
        params.put(params.position(), status(pname));
    }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
        params.put(params.position(), status(pname));
    }

    @Implementation
    protected static String glGetString(int name) {
        switch (name) {
            case GLES20.GL_VERSION:
                return "OpenGL ES 2.0 stand-in";
            case GLES20.GL_VENDOR:
            case GLES20.GL_RENDERER:
                return "stand-in";
            default:
                return "";
        }
    }

    /**
     * Reports success for compile and link status and 0 for every other parameter, unlike a real
     * driver.
     */
    private static int status(int pname) {
        return pname == GLES20.GL_COMPILE_STATUS || pname == GLES20.GL_LINK_STATUS ? GLES20.GL_TRUE : 0;
    }
}
