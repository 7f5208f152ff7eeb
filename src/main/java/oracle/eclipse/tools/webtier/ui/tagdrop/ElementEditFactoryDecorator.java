/*
 * Wraps an IElementEditFactory so that each edit it creates comes back inside an
 * ElementEditDecorator; the supported URI is the delegate's own.
 */
package oracle.eclipse.tools.webtier.ui.tagdrop;

import org.eclipse.jst.jsf.common.dom.TagIdentifier;
import org.eclipse.jst.pagedesigner.elementedit.IElementEdit;
import org.eclipse.jst.pagedesigner.elementedit.IElementEditFactory;

/**
 * An element edit factory around another, whose edits it decorates with drop customization.
 */
public class ElementEditFactoryDecorator implements IElementEditFactory
{
    private final IElementEditFactory _delegate;

    public ElementEditFactoryDecorator(IElementEditFactory delegate)
    {
        _delegate = delegate;
    }

    /** The delegate's edit for the tag, decorated; null when the delegate has none. */
    public IElementEdit createElementEdit(TagIdentifier tag)
    {
        final IElementEdit edit = _delegate.createElementEdit(tag);
        // A null from the delegate stays null rather than being wrapped.
        return edit == null ? null : new ElementEditDecorator(edit);
    }

    public String getSupportedURI()
    {
        return _delegate.getSupportedURI();
    }
}
