package oracle.eclipse.tools.webtier.jsp.model.jsp;

import oracle.eclipse.tools.webtier.jsp.model.jsptagbase.AbstractJSPTag;

/**
 * An include directive.
 */
public interface DirectiveIncludeType extends AbstractJSPTag
{
}
