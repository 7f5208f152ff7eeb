/*
 * Supplies the EMF.Edit view of a Body node in the JSP model: its label and icon, four editable
 * properties for property sheets, the child feature that tree viewers read, the kinds of child
 * that can be created, and viewer refreshes when the node changes. The adapter factory passed to
 * the constructor drives all of this. The descriptor list and the child-feature list are each
 * built once, on first request, and reused afterwards. The base tag provider's entries come first
 * in each list and this class appends its own after them.
 */
package oracle.eclipse.tools.webtier.jsp.model.jsp.provider;

import java.util.Collection;
import java.util.List;

import oracle.eclipse.tools.webtier.jsp.model.jsp.Body;
import oracle.eclipse.tools.webtier.jsp.model.jsp.JspFactory;
import oracle.eclipse.tools.webtier.jsp.model.jsp.JspPackage;
import oracle.eclipse.tools.webtier.jsp.model.jsptagbase.provider.AbstractJSPTagItemProvider;
import oracle.eclipse.tools.webtier.jsp.ui.model.jsp.provider.JsptldEditPlugin;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.FeatureMapUtil;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemColorProvider;
import org.eclipse.emf.edit.provider.IItemFontProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITableItemColorProvider;
import org.eclipse.emf.edit.provider.ITableItemFontProvider;
import org.eclipse.emf.edit.provider.ITableItemLabelProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * Each interface is one EMF.Edit role that a viewer or editing domain can ask this adapter for;
 * the behaviour comes from the base provider plus the overrides below.
 */
public class BodyItemProvider extends AbstractJSPTagItemProvider implements
		IEditingDomainItemProvider, IStructuredItemContentProvider,
		ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource,
		ITableItemLabelProvider, ITableItemColorProvider,
		ITableItemFontProvider, IItemColorProvider, IItemFontProvider {

	/**
	 * The factory must be a ComposeableAdapterFactory, because every descriptor method casts it to
	 * reach the root factory.
	 */
	public BodyItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

    @Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The null check makes the list a lazy cache: the first call fills it, and every later
		// call returns that same list for any Body, so its entries cannot depend on a particular
		// instance.
		if (itemPropertyDescriptors == null) {
			// This runs first because it creates the list and adds the inherited descriptors;
			// without it itemPropertyDescriptors would still be null and the add calls below would
			// fail.
			super.getPropertyDescriptors(object);

			addScriptletPropertyDescriptor(object);
			addDeclarationPropertyDescriptor(object);
			addExpressionPropertyDescriptor(object);
			addTextPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * The booleans after the feature mark the property settable, single-line and without sorted
	 * choices, followed by the generic value icon, no category and no filter flags; the
	 * description fills the "_UI_PropertyDescriptor_description" pattern with the feature name and
	 * the type name.
	 */
	protected void addScriptletPropertyDescriptor(Object object) {
		// The root adapter factory is passed, rather than this provider's own factory, so the
		// descriptor can find item providers for values of any model type.
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_Body_scriptlet_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_Body_scriptlet_feature",
								"_UI_Body_type"),
								JspPackage.Literals.BODY__SCRIPTLET,
						true,
						false,
						false,
						ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
						null,
						null));
	}

	/**
	 * Same arguments as the scriptlet descriptor, applied to the declaration feature.
	 */
	protected void addDeclarationPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_Body_declaration_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_Body_declaration_feature",
								"_UI_Body_type"),
								JspPackage.Literals.BODY__DECLARATION,
						true,
						false,
						false,
						ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
						null,
						null));
	}

	/**
	 * Same arguments again, applied to the expression feature.
	 */
	protected void addExpressionPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_Body_expression_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_Body_expression_feature",
								"_UI_Body_type"),
								JspPackage.Literals.BODY__EXPRESSION,
						true,
						false,
						false,
						ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
						null,
						null));
	}

	/**
	 * Same arguments again, applied to the text feature, which is the last descriptor appended.
	 */
	protected void addTextPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_Body_text_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_Body_text_feature",
								"_UI_Body_type"),
								JspPackage.Literals.BODY__TEXT,
						true,
						false,
						false,
						ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
						null,
						null));
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(
			Object object) {
		// Cached in the same way as the property list: the superclass fills in the inherited
		// features, then the body group feature map is added, so tree children come from the mixed
		// entries held in that group.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(JspPackage.Literals.BODY__BODYGROUP);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	public Object getImage(Object object) {
		// The icon is looked up under the plugin's image path and passed through overlayImage
		// before it is returned.
		return overlayImage(object, getResourceLocator().getImage(
				"full/obj16/Body"));
	}

	@Override
	public String getText(Object object) {
		// The label is the localized type name alone and ignores the Body's content, so every Body
		// shows the same text.
		return getString("_UI_Body_type");
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Child wrappers cached by the base provider are updated before any viewer notification
		// goes out, so a refresh sees the current children.
		updateChildren(notification);

		// The cases are Body feature IDs; each listed case fires exactly one ViewerNotification
		// and returns, so super.notifyChanged runs only for IDs not listed here.
		switch (notification.getFeatureID(Body.class)) {
		// content change: refresh the children
		case 3:
			// The booleans request a content refresh of the notifier's subtree and no separate
			// label update.
			fireNotifyChanged(new ViewerNotification(notification,
					notification.getNotifier(), true, false));
			return;
		// label change: refresh the label only
		case 6:
		case 7:
		case 8:
		case 15:
			// Here content refresh is off and label update is on, so only the notifier's own item
			// is redrawn.
			fireNotifyChanged(new ViewerNotification(notification,
					notification.getNotifier(), false, true));
			return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(
			Collection<Object> newChildDescriptors, Object object) {
		// Inherited child descriptors come first; each entry below pairs the body group feature
		// map with one typed entry, so a created child goes into the group under that entry's
		// feature.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Element-valued entries get a new instance from JspFactory every time this method runs,
		// so each offered command holds its own object.
		newChildDescriptors
				.add(createChildParameter(
						JspPackage.Literals.BODY__BODYGROUP,
						FeatureMapUtil
								.createEntry(
										JspPackage.Literals.BODY__DIRECTIVE_PAGE,
										JspFactory.eINSTANCE
												.createDirectivePageType())));

		newChildDescriptors
				.add(createChildParameter(
						JspPackage.Literals.BODY__BODYGROUP,
						FeatureMapUtil
								.createEntry(
										JspPackage.Literals.BODY__DIRECTIVE_INCLUDE,
										JspFactory.eINSTANCE
												.createDirectiveIncludeType())));

		// String-valued entries start as the empty string, so a created scriptlet is an empty
		// entry for the user to fill in.
		newChildDescriptors
				.add(createChildParameter(JspPackage.Literals.BODY__BODYGROUP,
						FeatureMapUtil.createEntry(
								JspPackage.Literals.BODY__SCRIPTLET,
								"")));

		newChildDescriptors
				.add(createChildParameter(
						JspPackage.Literals.BODY__BODYGROUP,
						FeatureMapUtil.createEntry(
								JspPackage.Literals.BODY__DECLARATION,
								"")));

		newChildDescriptors
				.add(createChildParameter(
						JspPackage.Literals.BODY__BODYGROUP,
						FeatureMapUtil.createEntry(
								JspPackage.Literals.BODY__EXPRESSION,
								"")));

		newChildDescriptors
				.add(createChildParameter(
						JspPackage.Literals.BODY__BODYGROUP,
						FeatureMapUtil.createEntry(
								JspPackage.Literals.BODY__USE_BEAN,
								JspFactory.eINSTANCE.createUseBeanType())));

		newChildDescriptors
				.add(createChildParameter(
						JspPackage.Literals.BODY__BODYGROUP,
						FeatureMapUtil.createEntry(
								JspPackage.Literals.BODY__SET_PROPERTY,
								JspFactory.eINSTANCE
										.createSetPropertyType())));

		newChildDescriptors
				.add(createChildParameter(
						JspPackage.Literals.BODY__BODYGROUP,
						FeatureMapUtil.createEntry(
								JspPackage.Literals.BODY__GET_PROPERTY,
								JspFactory.eINSTANCE
										.createGetPropertyType())));

		newChildDescriptors
				.add(createChildParameter(
						JspPackage.Literals.BODY__BODYGROUP,
						FeatureMapUtil.createEntry(
								JspPackage.Literals.BODY__INCLUDE,
								JspFactory.eINSTANCE.createIncludeType())));

		newChildDescriptors
				.add(createChildParameter(
						JspPackage.Literals.BODY__BODYGROUP,
						FeatureMapUtil.createEntry(
								JspPackage.Literals.BODY__FORWARD,
								JspFactory.eINSTANCE.createForwardType())));

		newChildDescriptors
				.add(createChildParameter(
						JspPackage.Literals.BODY__BODYGROUP,
						FeatureMapUtil.createEntry(
								JspPackage.Literals.BODY__PLUGIN,
								JspFactory.eINSTANCE.createPluginType())));

		// Text entries also start empty, and because this is the last add they come after every
		// other kind in the collected list.
		newChildDescriptors.add(createChildParameter(JspPackage.Literals.BODY__BODYGROUP,
                FeatureMapUtil.createEntry(JspPackage.Literals.BODY__TEXT, "")));
	}

	@Override
	public ResourceLocator getResourceLocator() {
		// Every string key and image path used above resolves through this plugin's locator, so
		// those keys must be defined there.
		return JsptldEditPlugin.INSTANCE;
	}

}
