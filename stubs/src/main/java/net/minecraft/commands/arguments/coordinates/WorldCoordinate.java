// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;

public class WorldCoordinate {
    public static final SimpleCommandExceptionType ERROR_EXPECTED_DOUBLE =
            new SimpleCommandExceptionType(new LiteralMessage("Expected a coordinate"));

    private final boolean relative;
    private final double value;

    public WorldCoordinate(boolean relative, double value) {
        this.relative = relative;
        this.value = value;
    }

    public double get(double base) {
        return relative ? value + base : value;
    }

    public static WorldCoordinate parseDouble(StringReader reader, boolean centerCorrect) throws CommandSyntaxException {
        if (reader.canRead() && reader.peek() == '^') throw Vec3Argument.ERROR_MIXED_TYPE.createWithContext(reader);
        if (!reader.canRead()) throw ERROR_EXPECTED_DOUBLE.createWithContext(reader);
        boolean relative = reader.peek() == '~';
        if (relative) reader.skip();
        double value = 0;
        if (reader.canRead() && reader.peek() != ' ') {
            int start = reader.getCursor();
            value = reader.readDouble();
            String text = reader.getString().substring(start, reader.getCursor());
            if (!relative && centerCorrect && !text.contains(".")) value += 0.5;
        } else if (!relative) {
            // Throws when an absolute coordinate has no digits before a space; Minecraft's parser
            // reads that case as 0, or 0.5 when centre-correcting.
            throw ERROR_EXPECTED_DOUBLE.createWithContext(reader);
        }
        return new WorldCoordinate(relative, value);
    }
}
