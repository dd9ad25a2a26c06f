/*
 * Common entry point that holds the mod id the client class reuses; its constructor registers
 * nothing.
 */
package com.lorvinor.clearvision;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod(ClearVisionMod.MODID)
public class ClearVisionMod {

    public static final String MODID = "clearvision_by_example";

    public ClearVisionMod(IEventBus modEventBus, ModContainer modContainer) {

    }
}
