// Stand-in for Minecraft's IRenderTypeBuffer: hands out the vertex builder for a render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

public interface IRenderTypeBuffer {
    IVertexBuilder getBuffer(RenderType renderType);
}
