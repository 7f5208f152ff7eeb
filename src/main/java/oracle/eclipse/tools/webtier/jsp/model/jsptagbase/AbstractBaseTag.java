package oracle.eclipse.tools.webtier.jsp.model.jsptagbase;

import org.eclipse.emf.ecore.EObject;

/**
 * A tag of a JSP page: its mixed content, its child tags and its template text.
 */
public interface AbstractBaseTag extends EObject
{
}
