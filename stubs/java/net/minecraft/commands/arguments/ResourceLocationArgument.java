// Stand-in for Minecraft's ResourceLocationArgument (host program, not served here): a namespace:path argument.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.resources.ResourceLocation;

public class ResourceLocationArgument implements ArgumentType<ResourceLocation> {
    public static ResourceLocationArgument id() { return new ResourceLocationArgument(); }

    public static ResourceLocation getId(CommandContext<?> context, String name) {
        return context.getArgument(name, ResourceLocation.class);
    }

    @Override
    public ResourceLocation parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        while (reader.canRead() && ResourceLocation.isAllowedInResourceLocation(reader.peek())) reader.skip();
        String text = reader.getString().substring(start, reader.getCursor());
        ResourceLocation id = ResourceLocation.tryParse(text);
        if (id == null || text.isEmpty()) {
            reader.setCursor(start);
            throw new CommandSyntaxException(new LiteralMessage("Invalid ID"));
        }
        return id;
    }
}
