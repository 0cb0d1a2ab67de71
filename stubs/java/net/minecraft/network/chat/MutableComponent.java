// Stand-in for Minecraft's MutableComponent (host program, not served here): literal or translatable text with siblings.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    /**
     * Accepts %d as well as %s, unlike Minecraft, which formats only %s and %% and shows the raw
     * translated text for anything else.
     */
    private static final Pattern FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([sd%])");

    private final String text;
    private final String key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String text, String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    public String getKey() { return key; }

    public MutableComponent append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent append(String literal) {
        return append(Component.literal(literal));
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(key == null ? text : format(Language.getInstance().getOrDefault(key)));
        for (Component sibling : siblings) out.append(sibling.getString());
        return out.toString();
    }

    private String format(String pattern) {
        Matcher m = FORMAT.matcher(pattern);
        StringBuilder out = new StringBuilder();
        int next = 0;
        while (m.find()) {
            String replacement;
            if (m.group(2).equals("%")) {
                replacement = "%";
            } else {
                int index = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
                // An index past the arguments gives an empty string here; Minecraft instead shows
                // the whole translated text unformatted.
                Object arg = index < args.length ? args[index] : "";
                replacement = arg instanceof Component c ? c.getString() : String.valueOf(arg);
            }
            m.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        m.appendTail(out);
        return out.toString();
    }

    @Override
    public String toString() { return getString(); }

    @Override
    public boolean equals(Object o) {
        // Equal by shown text here, unlike Minecraft, which compares contents, style and siblings.
        return o instanceof Component c && c.getString().equals(getString());
    }

    @Override
    public int hashCode() { return getString().hashCode(); }
}
