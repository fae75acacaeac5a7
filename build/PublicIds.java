/*
 * Builds a public.xml that pins resource ids. It first collects the type/name pairs listed in the
 * symbols file, then reads each R source file line by line, tracking the current resource type
 * from the file name or from the nested class. For each defined name it keeps the first id seen,
 * as long as that id is still free. The kept pairs are written in the order found, and each id
 * entry is preceded by an item declaration. Arguments come in a fixed order: symbols file, output
 * path, then the R files by priority.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Writes res/values/public.xml from the first commit's R classes, so that every resource the
 * build defines keeps the id that those classes give its name.
 *
 * Usage: java PublicIds.java SYMBOLS OUT R-FILE...
 * SYMBOLS is aapt's R.txt of a first pass (what is defined); the R files come in order of
 * priority: where two names share an id, or a name has two ids, the first file wins.
 * Attr ids are left out: aapt v1 cannot pin them. Styleables are arrays, not resources.
 */
public class PublicIds {
    /**
     * Matches both nested classes ("public static final class string {") and split classes ("class
     * R$string {"); the top-level "class R {" also matches, and the caller ignores it.
     */
    private static final Pattern CLASS = Pattern.compile("class (?:R\\$)?(\\w+)\\s*\\{");
    private static final Pattern FIELD = Pattern.compile("public static (?:final )?int (\\w+) = (0x[0-9a-fA-F]+|\\d+);");
    private static final Pattern FILE_TYPE = Pattern.compile("R\\$(\\w+)\\.java$");

    public static void main(String[] args) throws IOException {
        Set<String> defined = new HashSet<>();
        // Each R.txt line reads like "int layout card_app_item 0x7f0c0010", so the second and
        // third words give the key "layout/card_app_item"; lines with fewer than three words are
        // skipped.
        for (String line : Files.readAllLines(Paths.get(args[0]), StandardCharsets.UTF_8)) {
            String[] parts = line.split(" ");
            if (parts.length >= 3) {
                defined.add(parts[1] + "/" + parts[2]);
            }
        }
        Map<String, Integer> byName = new LinkedHashMap<>();
        Map<Integer, String> byId = new HashMap<>();
        for (int i = 2; i < args.length; i++) {
            Path file = Paths.get(args[i]);
            Matcher fileType = FILE_TYPE.matcher(file.getFileName().toString());
            // Split classes such as R$layout.java carry the type in their file name; any other
            // file starts with no type until a class line sets one.
            String type = fileType.find() ? fileType.group(1) : null;
            for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
                Matcher cls = CLASS.matcher(line);
                if (cls.find() && !cls.group(1).equals("R")) {
                    type = cls.group(1);
                }
                Matcher field = FIELD.matcher(line);
                // Fields seen before any type is known, attr ids and styleable indices are all
                // skipped here.
                if (type == null || type.equals("attr") || type.equals("styleable") || !field.find()) {
                    continue;
                }
                String key = type + "/" + field.group(1);
                // Long.decode accepts decimal as well as hex values above Integer.MAX_VALUE, which
                // Integer.decode would reject; intValue keeps the low 32 bits, so 0x80000000
                // becomes a negative int that %08x still prints as 80000000.
                int id = Long.decode(field.group(2)).intValue();
                // The first R file wins both ways: once layout/a holds 0x7f0c0001, a later
                // layout/a with another id is dropped, and so is a later layout/b with 0x7f0c0001.
                if (defined.contains(key) && !byName.containsKey(key) && !byId.containsKey(id)) {
                    byName.put(key, id);
                    byId.put(id, key);
                }
            }
        }
        List<String> out = new ArrayList<>();
        out.add("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        out.add("<!-- Written by build/PublicIds.java from the first commit's R classes. -->");
        out.add("<resources>");
        // The LinkedHashMap keeps the order in which the R files yielded the entries, so the
        // output follows file priority.
        for (Map.Entry<String, Integer> entry : byName.entrySet()) {
            String[] key = entry.getKey().split("/");
            if (key[0].equals("id")) {
                // aapt checks public symbols before it reads the layouts' @+id
                out.add(String.format("    <item type=\"id\" name=\"%s\"/>", key[1]));
            }
            out.add(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>", key[0], key[1], entry.getValue()));
        }
        out.add("</resources>");
        Path target = Paths.get(args[1]);
        Files.createDirectories(target.getParent());
        Files.write(target, out, StandardCharsets.UTF_8);
    }
}
