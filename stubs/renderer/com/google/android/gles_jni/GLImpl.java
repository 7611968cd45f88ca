// Stand-in for android-all's com.google.android.gles_jni.GLImpl (renderer stand-in, tests and start only): the real
// class binds OpenGL ES natives in its static initialiser, which a JVM without a GPU does not have.
package com.google.android.gles_jni;

/**
 * Empty and implements no GL interface, unlike the real GLImpl, which implements GL10 and GL11.
 */
public class GLImpl {
}
