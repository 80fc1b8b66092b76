// Stand-in for LWJGL's GL11: with no GL device here, it records each call with its arguments.
package org.lwjgl.opengl;

import java.util.ArrayList;
import java.util.List;

public class GL11 {
    /** Every call made, in order, as "name arguments". */
    public static final List<String> calls = new ArrayList<String>();

    public static void record(String call) {
        calls.add(call);
    }

    public static void glPushMatrix() {
        record("glPushMatrix");
    }

    public static void glPopMatrix() {
        record("glPopMatrix");
    }

    public static void glTranslatef(float x, float y, float z) {
        record("glTranslatef " + x + " " + y + " " + z);
    }

    public static void glRotatef(float angle, float x, float y, float z) {
        record("glRotatef " + angle + " " + x + " " + y + " " + z);
    }

    public static void glScalef(float x, float y, float z) {
        record("glScalef " + x + " " + y + " " + z);
    }
}
