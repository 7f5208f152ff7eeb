/*
 * Supplies element edits for the "jsp" URI by passing the tag unchanged to the standard JSP
 * factory. When that factory returns null, an empty decorated edit with the decorator's default
 * drop behaviour is used instead, so callers never get null.
 */
package oracle.eclipse.tools.webtier.jsp.ui.wpe;

import oracle.eclipse.tools.webtier.ui.tagdrop.ElementEditDecorator;
import oracle.eclipse.tools.webtier.ui.tagdrop.ElementEditFactoryDecorator;

import org.eclipse.jst.jsf.common.dom.TagIdentifier;
import org.eclipse.jst.pagedesigner.elementedit.AbstractElementEdit;
import org.eclipse.jst.pagedesigner.elementedit.IElementEdit;
import org.eclipse.jst.pagedesigner.elementedit.jsp.JSPElementEditFactory;

public class JspElementEditFactory extends ElementEditFactoryDecorator
{

	public JspElementEditFactory()
	{
		super(new JSPElementEditFactory());
	}

	@Override
    public IElementEdit createElementEdit(final TagIdentifier tag)
    {
		IElementEdit elementEdit = super.createElementEdit(tag);
		if (elementEdit == null)
		{
			elementEdit = new ElementEditDecorator(new AbstractElementEdit() {
            });
		}
		return elementEdit;
	}

	@Override
    public String getSupportedURI()
	{
		return "jsp"; //$NON-NLS-1$
	}

}
