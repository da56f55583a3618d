// Stand-in: the game's GUI drawing, keeping each draw's screen position.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.*;

import javax.imageio.ImageIO;

import net.minecraft.resources.Identifier;
import org.joml.*;

public class GuiGraphicsExtractor {
	public final List<String> draws = new ArrayList<>();
	private final Matrix3x2fStack pose = new Matrix3x2fStack(16);

	public Matrix3x2fStack pose() { return pose; }

	public void blit(String pipeline, Identifier texture, int x, int y, float u, float v, int width, int height,
			int textureWidth, int textureHeight) {
		String path = "assets/" + texture.namespace() + "/" + texture.path();
		try {
			// A missing texture throws here, where the game draws its missing-texture pattern
			// instead.
			ImageIO.read(GuiGraphicsExtractor.class.getClassLoader().getResource(path)).getWidth();
		} catch (IOException | RuntimeException e) {
			throw new IllegalStateException("No texture at " + path, e);
		}
		Vector2f at = pose.transformPosition(x, y, new Vector2f());
		draws.add(texture + " at " + (int) at.x + "," + (int) at.y + " size " + width + "x" + height);
	}
}
