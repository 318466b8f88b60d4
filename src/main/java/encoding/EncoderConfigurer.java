/*
 * Contract for a component that adds its encoders to the EncoderRegistry passed to configure.
 */
package encoding;

public interface EncoderConfigurer {
    void configure(EncoderRegistry encoderRegistry);
}
