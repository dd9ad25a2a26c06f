/*
 * Runs the mod's client setup: when the loader calls onInitializeClient, it builds a new
 * ClearVision and calls doClientStuff on it.
 */
package com.lorvinor.clearvision;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ClearVisionClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        new ClearVision().doClientStuff();
    }
}
