/*
 * Stand-in for the Web Page Editor of Eclipse JSF Tools, which no package registry serves.
 */
package org.eclipse.jst.pagedesigner.elementedit;

import org.eclipse.jst.jsf.common.dom.TagIdentifier;
import org.eclipse.jst.pagedesigner.itemcreation.customizer.IDropCustomizer;

/** An element edit with no drop customizer. */
public abstract class AbstractElementEdit implements IElementEdit
{
    public IDropCustomizer getDropCustomizer(TagIdentifier tagId)
    {
        return null;
    }
}
