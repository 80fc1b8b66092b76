/*
 * Client proxy that binds EntityWheels to the RenderWeheels renderer when postInit calls
 * initializeEntitiesRenderer.
 */
package mods.flammpfeil.haribotewheels;

import cpw.mods.fml.client.registry.RenderingRegistry;

public class InitProxyClient extends InitProxy{
	@Override
	public void initializeEntitiesRenderer() {
		RenderingRegistry.registerEntityRenderingHandler(EntityWheels.class, new RenderWeheels());
    }

}
