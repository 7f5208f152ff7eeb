package oracle.eclipse.tools.webtier.jsp.model.jsp;

import oracle.eclipse.tools.webtier.jsp.model.jsptagbase.AbstractJSPTag;

/**
 * A page directive and its attributes.
 */
public interface DirectivePageType extends AbstractJSPTag
{
}
