/*
 * Client-only entry point; onInitializeClient has an empty body, so no client setup runs.
 */
package ch.renrivex.homepotions;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class HomePotionsClient implements ClientModInitializer {
  @Override
  public void onInitializeClient() {
  }
}
