/*
 * Client-side Fabric entry point whose initializer performs no setup.
 */
package net.garvedex.easyarmoraccess.client;

import net.fabricmc.api.ClientModInitializer;

public class EasyArmorAccessClient implements ClientModInitializer
{
    @Override
    public void onInitializeClient()
    {

    }
}
