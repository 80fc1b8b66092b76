// Stand-in for the host (Minecraft 1.6.4 with Forge and FML), written from the mod's calls; not packaged.
package net.minecraftforge.client.model;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import org.lwjgl.opengl.GL11;

/** Reads the groups of an .obj model; drawing one records it in GL11's record. */
public class AdvancedModelLoader {
    public static IModelCustom loadModel(String resourceName) {
        InputStream in = AdvancedModelLoader.class.getResourceAsStream(resourceName);
        if (in == null) {
            throw new IllegalArgumentException("No model at " + resourceName);
        }
        final Set<String> groups = new HashSet<String>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (line.startsWith("g ") || line.startsWith("o ")) {
                    groups.add(line.substring(2).trim());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new IModelCustom() {
            @Override
            public void renderOnly(String... groupNames) {
                // Matches names exactly, in argument order; Forge's loader ignores case and draws
                // in the file's group order.
                for (String group : groupNames) {
                    if (groups.contains(group)) {
                        GL11.record("draw " + group);
                    }
                }
            }
        };
    }
}
