/*
 * Drop customizer that makes tag drops produce jsp-prefixed tags. It wraps the parent's
 * customization data so that a request for an ITagDropOverrider adapter returns the "jsp" prefix
 * and a tag name built from the fixed tag id. Every other adapter request goes to the wrapped
 * data. The tag drop wizard is built from the fixed tag id with a new empty list.
 */
package oracle.eclipse.tools.webtier.jsp.ui.wpe;

import java.util.ArrayList;

import oracle.eclipse.tools.webtier.ui.tagdrop.ElementEditDecorator;
import oracle.eclipse.tools.webtier.ui.tagdrop.TagDropWizard;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jst.jsf.common.dom.TagIdentifier;
import org.eclipse.jst.pagedesigner.dom.IDOMPosition;
import org.eclipse.jst.pagedesigner.itemcreation.ITagDropOverrider;

class OverridingDropCustomizer extends ElementEditDecorator.MyDropCustomizer
{
    public OverridingDropCustomizer(TagIdentifier tagId)
    {
		super(tagId);
	}
    @Override
	public IAdaptable getDropCustomizationData()
	{
        final IAdaptable original = super.getDropCustomizationData();
        // The override name is the fixed tag id's name; for a name of forward, getTagNameOverride
        // later returns "jsp:forward".
        return new AdaptableDecorator(original, ElementEditDecorator.fixTagId(getTagId()).getTagName());
    }
    @Override
    protected TagDropWizard getTagDropWizard(IFile file, TagIdentifier tagId, TagIdentifier fixedTagId, IDOMPosition tagTargetPosition)
    {
        // The unfixed tagId parameter is not used; the wizard gets the fixed id and the target
        // position.
        return new TagDropWizard(fixedTagId, file, new ArrayList(), tagTargetPosition);
    }
    
    static class AdaptableDecorator implements IAdaptable
    {
        private final IAdaptable _decorateMe;
        final String _overrideName;
        public AdaptableDecorator(final IAdaptable decorateMe, String overrideName)
        {
            _decorateMe = decorateMe;
            _overrideName = overrideName;
        }
        
        @SuppressWarnings("unchecked")
        public Object getAdapter(Class adapter)
        {
            // Matched by class identity; a new overrider object is created on every such request.
            if(adapter == ITagDropOverrider.class)
            {
                return new ITagDropOverrider()
                {

                    public String getDefaultPrefixOverride()
                    {
                        return "jsp";
                    }

                    public String getTagNameOverride()
                    {
                        return getDefaultPrefixOverride()+":"+_overrideName;
                    }

                    public String getUriOverride()
                    {
                        // No URI override is given, only the prefix and tag name.
                        return null;
                    }
                    
                };
            }
            // With no wrapped data, every adapter other than ITagDropOverrider resolves to null.
            if(_decorateMe != null)
            {
                return _decorateMe.getAdapter(adapter);
            }
            return null;
        }
        
    }
}
