package oracle.eclipse.tools.webtier.jsp.model.jsp;

import oracle.eclipse.tools.webtier.jsp.model.jsptagbase.AbstractJSPTag;

/**
 * A jsp:plugin action.
 */
public interface PluginType extends AbstractJSPTag
{
}
