/*
 * Base for elements constructed with no codec, passing null to Element.
 */
package app.core;

public abstract class AbstractElement extends Element
{

    protected AbstractElement()
    {
        super(null);
    }

}
