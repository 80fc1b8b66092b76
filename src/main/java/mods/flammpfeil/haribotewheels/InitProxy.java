/*
 * @SidedProxy fills proxy with InitProxyClient on the client and with this class on the server.
 * The base method is empty, so the server registers no renderer.
 */
package mods.flammpfeil.haribotewheels;

import cpw.mods.fml.common.SidedProxy;

public class InitProxy {
	   @SidedProxy(clientSide="mods.flammpfeil.haribotewheels.InitProxyClient", serverSide="mods.flammpfeil.haribotewheels.InitProxy")
	   public static InitProxy proxy;

	   public void initializeEntitiesRenderer() {}


}
