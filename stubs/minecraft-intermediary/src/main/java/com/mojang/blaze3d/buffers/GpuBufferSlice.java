// Stand-in for the game's GPU buffer slice; here it holds the fog start and end.
package com.mojang.blaze3d.buffers;

public record GpuBufferSlice(float start, float end) {
    @Override
    public String toString() {
        return start + ".." + end;
    }
}
