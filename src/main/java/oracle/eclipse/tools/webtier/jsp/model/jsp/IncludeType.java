package oracle.eclipse.tools.webtier.jsp.model.jsp;

import oracle.eclipse.tools.webtier.jsp.model.jsptagbase.AbstractJSPTag;

/**
 * A jsp:include action.
 */
public interface IncludeType extends AbstractJSPTag
{
}
