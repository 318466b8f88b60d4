/*
 * Groups child elements. Binary output is each child serialized in list order. Text output is the
 * parent's own rendering, followed by the children inside a brace block, separated by commas and
 * indented.
 */
package app.core;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.LinkedList;

import compression.CompressionCodec;

public class ElementGroup extends Element
{

    /**
     * The list order is the order used by both write and appendTo.
     */
    public final LinkedList<Element> children = new LinkedList<>();

    public ElementGroup(CompressionCodec type)
    {
        super(type);
        int type1 = OverlayStateReceiver.state;
    }

    @Override
    public void appendTo(StringBuilder sb)
    {
        super.appendTo(sb);
        sb.append(": {\n");
        appendChildren(sb);
        sb.append("\n}");
    }

    /**
     * Writes only the children, each through its own serialize call, and nothing for the group
     * itself.
     */
    @Override
    public void write(ByteBuffer bb)
    {
        Iterator<Element> iterator = children.iterator();
        while (iterator.hasNext())
        {
            iterator.next().serialize(bb);
        }
    }

    public final void appendChildren(StringBuilder sb)
    {
        StringBuilder string = new StringBuilder();
        Iterator<Element> iterator = children.iterator();
        while (iterator.hasNext())
        {
            Element child = iterator.next();
            child.appendTo(string);
            if (iterator.hasNext())
            {
                string.append(",\n");
            }
        }
        // Prefixes two spaces to each line that ends in a newline and leaves text after the last
        // newline as it is. With children a and b, the line "a," is indented and "b" is not.
        String replaced = string.toString().replaceAll("([^\n]*)\n", "  $1\n");
        sb.append(replaced);
    }

}
