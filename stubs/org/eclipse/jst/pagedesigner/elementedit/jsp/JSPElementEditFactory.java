/*
 * Stand-in for the Web Page Editor of Eclipse JSF Tools, which no package registry serves.
 */
package org.eclipse.jst.pagedesigner.elementedit.jsp;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jst.jsf.common.dom.TagIdentifier;
import org.eclipse.jst.pagedesigner.elementedit.AbstractElementEdit;
import org.eclipse.jst.pagedesigner.elementedit.IElementEdit;
import org.eclipse.jst.pagedesigner.elementedit.IElementEditFactory;

/** Gives an edit for the JSP tags that the editor handles itself, null for the rest. */
public class JSPElementEditFactory implements IElementEditFactory
{
    private static final List<String> HANDLED_TAGS =
            Arrays.asList("directive.page", "directive.include", "directive.taglib"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    public IElementEdit createElementEdit(TagIdentifier tag)
    {
        return HANDLED_TAGS.contains(tag.getTagName()) ? new JSPElementEdit() : null;
    }

    public String getSupportedURI()
    {
        return "jsp"; //$NON-NLS-1$
    }

    static class JSPElementEdit extends AbstractElementEdit
    {
    }
}
