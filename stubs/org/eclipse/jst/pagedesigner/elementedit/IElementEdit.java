/*
 * Stand-in for the Web Page Editor of Eclipse JSF Tools, which no package registry serves.
 */
package org.eclipse.jst.pagedesigner.elementedit;

import org.eclipse.jst.jsf.common.dom.TagIdentifier;
import org.eclipse.jst.pagedesigner.itemcreation.customizer.IDropCustomizer;

public interface IElementEdit
{
    IDropCustomizer getDropCustomizer(TagIdentifier tagId);
}
