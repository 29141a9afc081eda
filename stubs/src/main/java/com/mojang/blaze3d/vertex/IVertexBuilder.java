// Stand-in for Minecraft's IVertexBuilder: where models draw; here it counts the cubes drawn.
package com.mojang.blaze3d.vertex;

public class IVertexBuilder {
    public int cubes;
}
