/*
 * Stand-in for the watch vendor SDK's bundle of numbered parameter switches and values
 * (BandCommander.sendParams).
 */
package q3;

import java.util.LinkedHashMap;
import java.util.Map;

public class ParamBundle {
    private final Map<Integer, Integer> flags = new LinkedHashMap<>();
    private final Map<Integer, Integer> values = new LinkedHashMap<>();

    public void putFlag(int key, int flag) {
        flags.put(key, flag);
    }

    public void putValue(int key, int value) {
        values.put(key, value);
    }

    public Map<Integer, Integer> getFlags() {
        return flags;
    }

    public Map<Integer, Integer> getValues() {
        return values;
    }
}
