/*
 * Common entry point with an empty initializer that supplies the MOD_ID used in the HUD element
 * id.
 */
package com.zenlato;

import net.fabricmc.api.ModInitializer;

public class HealthIndicator implements ModInitializer {
	public static final String MOD_ID = "jsll";
	@Override
	public void onInitialize() {}
}
