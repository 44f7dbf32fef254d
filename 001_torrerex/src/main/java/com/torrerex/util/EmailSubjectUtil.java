package com.torrerex.util;

/**
 * An Email Subject Utility class
 */
public class EmailSubjectUtil {

    /**
     * Parse the argument placeholders and translate
     *
     * @param subjectArgs the placeholder array
     * @param tag the HTML tag to wrap the argument in
     *
     * @return the parsed and translated arguments
     */
    public static String[] parseFields(String[] subjectArgs, String tag) {
        // Null input returns null, not an empty array.
        String[] result = null;
        if (subjectArgs != null) {
            int index = 0;
            result = new String[subjectArgs.length];
            for (String subjectArg : subjectArgs) {
                StringBuilder newSubjectArg = new StringBuilder();
                // Splitting on parentheses leaves placeholder names at odd indexes:
                // "(project)(name)" -> ["", "project", "", "name"].
                String[] args = subjectArg.split("\\(|\\)");
                for (int i = 1; i < args.length; i += 2) {
                    // The name is lower-cased only for lookup. Untranslated names keep their
                    // original case.
                    final String key = args[i].toLowerCase();
                    if (MessageUtil.getInstance().exists(key)) {
                        newSubjectArg.append(MessageUtil.getInstance().message(key));
                    } else {
                        newSubjectArg.append(args[i]);
                    }

                    // A colon follows the first placeholder only when there are more, giving
                    // "project:name". A single "(project)" gets no colon.
                    if (args.length > 2 && i == 1) {
                        newSubjectArg.append(":");
                    }
                }

                String res = "";
                // A blank tag means no wrapping.
                if (!StringUtils.isBlank(tag)) {
                    res = "<" + tag + ">";
                }
                res += newSubjectArg.toString();
                if (!StringUtils.isBlank(tag)) {
                    res += "</" + tag + ">";
                }

                result[index] = res;
                index++;
            }
        }
        return result;
    }

    /**
     * Decorate a string array by surrounding placeholders in {}
     *
     * @param subjectArgs the array to decorate
     *
     * @return the decorated array
     */
    public static String[] decorateFields(String[] subjectArgs) {
        String[] result = null;
        if (subjectArgs != null) {
            int index = 0;
            result = new String[subjectArgs.length];
            for (String subjectArg : subjectArgs) {
                StringBuilder newSubjectArg = new StringBuilder();
                String[] args = subjectArg.split("\\(|\\)");
                for (int i = 1; i < args.length; i += 2) {
                    newSubjectArg.append(args[i]);

                    if (args.length > 2 && i == 1) {
                        newSubjectArg.append(":");
                    }
                }
                // Same parsing without translation: "(project)(name)" -> "{project:name}".
                result[index] = "{" + newSubjectArg.toString() + "}";
                index++;
            }
        }
        return result;
    }

}
