/*
 * Looked up as an adapter of a reference, it returns the links to offer for a hovered region.
 */
package oracle.eclipse.tools.common.services.ui.hyperlink;

import java.util.Set;

import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.hyperlink.IHyperlink;

/**
 * Gives the links that a reference offers for a hover over a region of text.
 */
public interface IHyperlinkProvider
{
    Set<IHyperlink> getHyperlinks(IRegion hoverRegion);
}
