package kd.bos.dataentity.resource;

/**
 * Stand-in for the host platform's class of this name, not that class: it has no language packs,
 * so every label is the text it is given.
 */
public class ResManager {

    public static String loadKDString(String text, String key, String project, Object... args) {
        return text;
    }
}
