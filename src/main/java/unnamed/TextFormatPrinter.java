/*
 * Renders a protocol message as indented text by reflecting over its declared methods.
 * printMessage gathers mutator names, has-methods and public no-argument getters. It sorts the
 * getters by name and decides which fields are present, then passes each field to printField.
 * printField writes a newline, the indentation and the converted field name, then the value. Lists
 * and maps turn into repeated fields, map entries into nested key/value blocks, and nested
 * messages recurse two spaces deeper. Extensions and unknown fields print after the regular
 * fields.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
    /**
     * Eighty spaces that appendIndent copies in chunks, so any depth of indentation needs no new
     * string.
     */
    public static final char[] SPACES = new char[80];
    static {
        Arrays.fill(SPACES, ' ');
    }

    public static void printField(StringBuilder sb, int i, String str, Object obj) {
        // Each list element prints as its own field under the same name, so an empty list prints
        // nothing.
        if (obj instanceof List) {
            Iterator it = ((List) obj).iterator();
            while (it.hasNext()) {
                printField(sb, i, str, it.next());
            }
            return;
        } else if (!(obj instanceof Map)) {
            sb.append('\n');
            appendIndent(i, sb);
            // Name conversion lowers the first letter. Every later upper-case letter becomes the
            // word separator followed by its lower-case form, so "FooBar" gives "foo", the
            // separator, then "bar". An empty name is written unchanged.
            if (!str.isEmpty()) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(Character.toLowerCase(str.charAt(0)));
                for (int i2 = 1; i2 < str.length(); i2++) {
                    char charAt = str.charAt(i2);
                    if (Character.isUpperCase(charAt)) {
                        sb2.append(PackedText.wordSeparator.text());
                    }
                    sb2.append(Character.toLowerCase(charAt));
                }
                str = sb2.toString();
            }
            sb.append(str);
            // A String is encoded with the default internal charset and escaped exactly as a byte
            // sequence would be, then quoted.
            if (obj instanceof String) {
                sb.append(": \"");
                String str2 = (String) obj;
                sb.append(TextEscaper.escape(new LiteralByteSequence(str2.getBytes(InternalCharsets.DEFAULT))));
                sb.append('\"');
                return;
            } else if (obj instanceof ByteSequence) {
                sb.append(": \"");
                sb.append(TextEscaper.escape((ByteSequence) obj));
                sb.append('\"');
                return;
            } else if (obj instanceof ProtoMessage) {
                sb.append(EncodedText.nestedStart.value());
                printMessage((ProtoMessage) obj, sb, i + 2);
                sb.append("\n");
                appendIndent(i, sb);
                sb.append(StoredText.nestedEnd.text());
                return;
            } else if (obj instanceof Map.Entry) {
                // Map entries print as a nested block holding a "key" field and a "value" field,
                // each two spaces deeper.
                int i3 = i + 2;
                sb.append(EncodedText.nestedStart.value());
                Map.Entry entry = (Map.Entry) obj;
                printField(sb, i3, "key", entry.getKey());
                printField(sb, i3, "value", entry.getValue());
                sb.append("\n");
                appendIndent(i, sb);
                sb.append(StoredText.nestedEnd.text());
                return;
            } else {
                sb.append(PackedText.valueSeparator.label());
                sb.append(obj);
                return;
            }
        } else {
            // A map prints one entry block per entry, all under the same field name.
            for (Map.Entry entry2 : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                printField(sb, i, str, entry2);
            }
            return;
        }
    }

    public static void appendIndent(int i, StringBuilder sb) {
        // Appends i spaces in chunks of at most 80, so 170 becomes 80, 80, then 10; zero or a
        // negative count appends nothing.
        while (i > 0) {
            int min = Math.min(80, i);
            sb.append(SPACES, 0, min);
            i -= min;
        }
    }

    public static void printMessage(ProtoMessage message, StringBuilder sb, int i) {
        String str;
        // The HashSet holds mutator names and the HashMap holds has-methods by name. The TreeMap
        // holds getters, and because it keeps them sorted by name, fields print in alphabetical
        // order.
        HashSet hashSet = new HashSet();
        HashMap hashMap = new HashMap();
        TreeMap treeMap = new TreeMap();
        Method[] declaredMethods = message.getClass().getDeclaredMethods();
        int length = declaredMethods.length;
        int i2 = 0;
        while (true) {
            str = HiddenText.mutatorPrefix.content();
            if (i2 >= length) {
                break;
            }
            Method method = declaredMethods[i2];
            // Static methods and names shorter than three characters are skipped, which keeps the
            // later substring(3) in range.
            if (!Modifier.isStatic(method.getModifiers())) {
                if (method.getName().length() >= 3) {
                    // Mutator names are recorded whatever their visibility or parameters; a getter
                    // prints as a plain field only if a matching mutator exists.
                    if (method.getName().startsWith(str)) {
                        hashSet.add(method.getName());
                    } else {
                        if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                            if (method.getName().startsWith("has")) {
                                hashMap.put(method.getName(), method);
                            } else if (method.getName().startsWith("get")) {
                                treeMap.put(method.getName(), method);
                            }
                        }
                    }
                }
            }
            i2++;
        }
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            // Drops the "get" prefix, so "getFooList" gives "FooList".
            String substring = ((String) entry.getKey()).substring(3);
            // A getter that ends in "List" and returns java.util.List prints as a repeated field
            // without that suffix, so "FooList" prints as "Foo". "OrBuilderList" getters and a
            // bare "List" fall through to the later checks.
            if (substring.endsWith("List") && !substring.endsWith("OrBuilderList") && !substring.equals("List")) {
                Method method5 = (Method) entry.getValue();
                if (method5 != null && method5.getReturnType().equals(List.class)) {
                    printField(sb, i, substring.substring(0, substring.length() - 4), ProtoMessage.invokeGetter(method5, message));
                    continue;
                }
            }
            String mapSuffix = StoredText.mapGetterSuffix.label();
            // A getter that ends in the map suffix and returns java.util.Map prints as a map field
            // with its last three characters removed. It must also be public and not deprecated.
            if (substring.endsWith(mapSuffix) && !substring.equals(mapSuffix)) {
                Method method2 = (Method) entry.getValue();
                if (method2 != null && method2.getReturnType().equals(Map.class) && !method2.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method2.getModifiers())) {
                    printField(sb, i, substring.substring(0, substring.length() - 3), ProtoMessage.invokeGetter(method2, message));
                    continue;
                }
            }
            // Scalar and message getters need a matching mutator. A getter ending in "Bytes" is
            // skipped when the same name without that suffix also has a getter, so "getNameBytes"
            // is dropped when "getName" exists.
            if (hashSet.contains(str.concat(substring)) && (!substring.endsWith("Bytes") || !treeMap.containsKey("get".concat(String.valueOf(substring.substring(0, substring.length() - 5)))))) {
                Method method3 = (Method) entry.getValue();
                // When a has-method exists, it alone decides presence and the default-value checks
                // below are bypassed.
                Method method4 = (Method) hashMap.get("has".concat(substring));
                if (method3 != null) {
                    Object value = ProtoMessage.invokeGetter(method3, message);
                    if (method4 == null) {
                        // Without a has-method, fields holding their default value are skipped
                        if (value instanceof Boolean) {
                            if (!((Boolean) value).booleanValue()) {
                                continue;
                            }
                        } else if (value instanceof Integer) {
                            if (((Integer) value).intValue() == 0) {
                                continue;
                            }
                        } else if (value instanceof Float) {
                            // Comparing raw bits treats only positive zero as a default; -0.0 has
                            // its sign bit set, so it is printed.
                            if (Float.floatToRawIntBits(((Float) value).floatValue()) == 0) {
                                continue;
                            }
                        } else if (value instanceof Double) {
                            if (Double.doubleToRawLongBits(((Double) value).doubleValue()) == 0) {
                                continue;
                            }
                        } else if (value instanceof String) {
                            if (value.equals("")) {
                                continue;
                            }
                        } else if (value instanceof ByteSequence) {
                            if (value.equals(ByteSequence.EMPTY)) {
                                continue;
                            }
                        } else if (value instanceof MessageContract) {
                            // A message value skips printing when it is the same instance that its
                            // dispatch(6, null) returns.
                            if (value == ((ProtoMessage) ((ProtoMessage) (MessageContract) value).dispatch(6, null))) {
                                continue;
                            }
                        } else if ((value instanceof Enum) && ((Enum) value).ordinal() == 0) {
                            continue;
                        }
                    } else if (!((Boolean) ProtoMessage.invokeGetter(method4, message)).booleanValue()) {
                        continue;
                    }
                    printField(sb, i, substring, value);
                }
            }
        }
        if (message instanceof ExtendableMessage) {
            Iterator iterator = ((ExtendableMessage) message).extensions.entryIterator();
            while (iterator.hasNext()) {
                Map.Entry entry2 = (Map.Entry) iterator.next();
                int number = ((ExtensionDescriptor) entry2.getKey()).getNumber();
                // Each extension prints under its descriptor's field number between fixed prefix and
                // suffix text, followed by its value.
                printField(sb, i, BuilderOps.compose(number, PackedText.extensionPrefix.text(), EncodedText.extensionSuffix.string()), entry2.getValue());
            }
        }
        UnknownFieldStore unknownFields = message.unknownFields;
        if (unknownFields != null) {
            for (int i3 = 0; i3 < unknownFields.count; i3++) {
                // Unknown fields print under their field number: shifting the tag right by three
                // drops the wire type, so tag 26 prints as field 3.
                printField(sb, i, String.valueOf(unknownFields.tags[i3] >>> 3), unknownFields.values[i3]);
            }
        }
    }
}
