/*
 * Builds a shared ImageConfig once, at class load, from a PrefsHolder whose mutable options get
 * FIRST_KEY set to 4 and OutputKeys.DEFAULT_KEY set to 0, then wrapped through OptionsBundle.from.
 */
package imaging;

import builders.PrefsHolder;

import config.ConfigKeys;
import config.ConfigOption;
import config.ImageConfig;
import config.MutableOptions;
import config.OptionsBundle;
import config.OutputKeys;

public final class DefaultOptions {

    /**
     * Shared default configuration, built once when the class loads.
     */
    public static final ImageConfig DEFAULT_CONFIG;

    static {
        PrefsHolder holder = new PrefsHolder(8);
        ConfigOption firstKey = ConfigKeys.FIRST_KEY;
        Integer integer = 4;
        MutableOptions options = (MutableOptions) holder.options;
        options.insertOption(firstKey, integer);
        options.insertOption(OutputKeys.DEFAULT_KEY, 0);
        DEFAULT_CONFIG = new ImageConfig(OptionsBundle.from(options));
    }


}
