// Stand-in for Minecraft's InputConstants: the key type and GLFW's code for M.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public static final int KEY_M = 77;

    public enum Type { KEYSYM }
}
