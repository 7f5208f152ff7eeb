/*
 * Supplies element edits for tags under the "jsp11" URI by delegating to the standard JSP element
 * edit factory. The delegate is not asked with the incoming tag id but with one built by
 * createJSPTagWrapper from "jsp" and the tag's own name. When the delegate has no edit for that
 * tag, an empty edit is returned whose drops use OverridingDropCustomizer, so this factory never
 * returns null.
 */
package oracle.eclipse.tools.webtier.jsp.ui.wpe;

import oracle.eclipse.tools.webtier.ui.tagdrop.ElementEditDecorator;
import oracle.eclipse.tools.webtier.ui.tagdrop.ElementEditFactoryDecorator;

import org.eclipse.jst.jsf.common.dom.TagIdentifier;
import org.eclipse.jst.jsf.core.internal.tld.TagIdentifierFactory;
import org.eclipse.jst.pagedesigner.elementedit.AbstractElementEdit;
import org.eclipse.jst.pagedesigner.elementedit.IElementEdit;
import org.eclipse.jst.pagedesigner.elementedit.jsp.JSPElementEditFactory;
import org.eclipse.jst.pagedesigner.itemcreation.customizer.IDropCustomizer;

public class Jsp11ElementEditFactory extends ElementEditFactoryDecorator
{

	public Jsp11ElementEditFactory()
	{
		super(new JSPElementEditFactory());
	}

	@Override
    public IElementEdit createElementEdit(final TagIdentifier tag)
    {
		// Only the tag name is kept from the incoming id; for example, a tag named include is
		// looked up as the wrapper built from "jsp" and include.
		final TagIdentifier realTagId = TagIdentifierFactory
				.createJSPTagWrapper("jsp", tag.getTagName()); //$NON-NLS-1$

		IElementEdit elementEdit = super.createElementEdit(realTagId);
		// Fallback when the delegate does not know the tag: an empty edit whose drops go through
		// OverridingDropCustomizer.
		if (elementEdit == null)
		{
			elementEdit = new ElementEditDecorator(new AbstractElementEdit()
			{
			})
			{
	            @Override
				public IDropCustomizer getDropCustomizer(
						final TagIdentifier tagId)
				{
					// A new customizer is made on each call, bound to the tag id it is asked for.
					return new OverridingDropCustomizer(tagId);
				}
			};
		}
		return elementEdit;
	}

	@Override
    public String getSupportedURI()
	{
		return "jsp11"; //$NON-NLS-1$
	}
}
