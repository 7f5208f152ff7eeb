/*
 * Stand-in for the Web Page Editor of Eclipse JSF Tools, which no package registry serves.
 */
package org.eclipse.jst.pagedesigner.itemcreation.customizer;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jst.pagedesigner.dom.IDOMPosition;

public interface IDropCustomizer
{
    /** Called by the editor when a tag is dropped at the position. */
    IStatus runCustomizer(IFile file, IDOMPosition position);

    IAdaptable getDropCustomizationData();
}
