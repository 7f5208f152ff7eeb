/*
 * Supplies the EMF.Edit view of a page directive node in the JSP model: a fixed label and icon,
 * thirteen editable properties for the property sheet, and label refreshes when the node changes.
 * getPropertyDescriptors builds the descriptor list once. It calls the superclass first so the
 * inherited entries lead, then calls one add method per attribute feature in a fixed order, and
 * later calls reuse that list. The node offers no child kinds of its own beyond what the base tag
 * provider supplies, and its strings and images come from the plugin's resource locator.
 */
package oracle.eclipse.tools.webtier.jsp.model.jsp.provider;

import java.util.Collection;
import java.util.List;

import oracle.eclipse.tools.webtier.jsp.model.jsp.DirectivePageType;
import oracle.eclipse.tools.webtier.jsp.model.jsp.JspPackage;
import oracle.eclipse.tools.webtier.jsp.model.jsptagbase.provider.AbstractJSPTagItemProvider;
import oracle.eclipse.tools.webtier.jsp.ui.model.jsp.provider.JsptldEditPlugin;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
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
 * Declares the same EMF.Edit roles as the other JSP item providers, so viewers and editing domains
 * can adapt a page directive for labels, content, properties, colors and fonts.
 */
public class DirectivePageTypeItemProvider extends AbstractJSPTagItemProvider
		implements IEditingDomainItemProvider, IStructuredItemContentProvider,
		ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource,
		ITableItemLabelProvider, ITableItemColorProvider,
		ITableItemFontProvider, IItemColorProvider, IItemFontProvider {

	/**
	 * The factory must be a ComposeableAdapterFactory, because each descriptor method casts it to
	 * reach the root factory when properties are first requested.
	 */
	public DirectivePageTypeItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Lazy cache: only the first call builds the list, and every later call returns it for any
		// directive object, so the descriptors cannot vary per instance.
		if (itemPropertyDescriptors == null) {
			// This must run first: it creates the list and adds the inherited descriptors, so the
			// add calls below append to a list that exists.
			super.getPropertyDescriptors(object);

			// Thirteen add calls, one per attribute feature; reordering them changes the order of
			// the entries in the list.
			addAutoFlushPropertyDescriptor(object);
			addBufferPropertyDescriptor(object);
			addContentTypePropertyDescriptor(object);
			addErrorPagePropertyDescriptor(object);
			addExtendsPropertyDescriptor(object);
			addImportPropertyDescriptor(object);
			addInfoPropertyDescriptor(object);
			addIsELIgnoredPropertyDescriptor(object);
			addIsErrorPagePropertyDescriptor(object);
			addIsThreadSafePropertyDescriptor(object);
			addLanguagePropertyDescriptor(object);
			addPageEncodingPropertyDescriptor(object);
			addSessionPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * Descriptor for the autoFlush feature; the three booleans after the feature mark it settable,
	 * single-line and without sorted choices, and the last three arguments give the generic value
	 * icon, no category and no filter flags.
	 */
	protected void addAutoFlushPropertyDescriptor(Object object) {
		// The display name and the description come from the plugin bundle, and the description
		// fills the "_UI_PropertyDescriptor_description" pattern with the feature name and the
		// type name; the root adapter factory is passed so values of any model type can find their
		// own providers.
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_DirectivePageType_autoFlush_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_DirectivePageType_autoFlush_feature",
								"_UI_DirectivePageType_type"),
								JspPackage.Literals.DIRECTIVE_PAGE_TYPE__AUTO_FLUSH,
								true, false, false,
								ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null,
								null));
	}

	/**
	 * Same arguments as the autoFlush descriptor, applied to the buffer feature.
	 */
	protected void addBufferPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_DirectivePageType_buffer_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_DirectivePageType_buffer_feature",
								"_UI_DirectivePageType_type"),
								JspPackage.Literals.DIRECTIVE_PAGE_TYPE__BUFFER,
								true, false, false,
								ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null,
								null));
	}

	/**
	 * Same arguments, applied to the contentType feature.
	 */
	protected void addContentTypePropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_DirectivePageType_contentType_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_DirectivePageType_contentType_feature",
								"_UI_DirectivePageType_type"),
								JspPackage.Literals.DIRECTIVE_PAGE_TYPE__CONTENT_TYPE,
								true, false, false,
								ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null,
								null));
	}

	/**
	 * Same arguments, applied to the errorPage feature.
	 */
	protected void addErrorPagePropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_DirectivePageType_errorPage_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_DirectivePageType_errorPage_feature",
								"_UI_DirectivePageType_type"),
								JspPackage.Literals.DIRECTIVE_PAGE_TYPE__ERROR_PAGE,
								true, false, false,
								ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null,
								null));
	}

	/**
	 * Same arguments, applied to the extends feature.
	 */
	protected void addExtendsPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_DirectivePageType_extends_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_DirectivePageType_extends_feature",
								"_UI_DirectivePageType_type"),
								JspPackage.Literals.DIRECTIVE_PAGE_TYPE__EXTENDS,
								true, false, false,
								ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null,
								null));
	}

	/**
	 * Same arguments, applied to the import feature.
	 */
	protected void addImportPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_DirectivePageType_import_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_DirectivePageType_import_feature",
								"_UI_DirectivePageType_type"),
								JspPackage.Literals.DIRECTIVE_PAGE_TYPE__IMPORT,
								true, false, false,
								ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null,
								null));
	}

	/**
	 * Same arguments, applied to the info feature.
	 */
	protected void addInfoPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_DirectivePageType_info_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_DirectivePageType_info_feature",
								"_UI_DirectivePageType_type"),
								JspPackage.Literals.DIRECTIVE_PAGE_TYPE__INFO,
								true, false, false,
								ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null,
								null));
	}

	/**
	 * Same arguments, applied to the isELIgnored feature; it too gets the generic value icon and
	 * no category.
	 */
	protected void addIsELIgnoredPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_DirectivePageType_isELIgnored_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_DirectivePageType_isELIgnored_feature",
								"_UI_DirectivePageType_type"),
								JspPackage.Literals.DIRECTIVE_PAGE_TYPE__IS_EL_IGNORED,
								true, false, false,
								ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null,
								null));
	}

	/**
	 * Same arguments, applied to the isErrorPage feature.
	 */
	protected void addIsErrorPagePropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_DirectivePageType_isErrorPage_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_DirectivePageType_isErrorPage_feature",
								"_UI_DirectivePageType_type"),
								JspPackage.Literals.DIRECTIVE_PAGE_TYPE__IS_ERROR_PAGE,
								true, false, false,
								ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null,
								null));
	}

	/**
	 * Same arguments, applied to the isThreadSafe feature.
	 */
	protected void addIsThreadSafePropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_DirectivePageType_isThreadSafe_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_DirectivePageType_isThreadSafe_feature",
								"_UI_DirectivePageType_type"),
								JspPackage.Literals.DIRECTIVE_PAGE_TYPE__IS_THREAD_SAFE,
								true, false, false,
								ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null,
								null));
	}

	/**
	 * Same arguments, applied to the language feature.
	 */
	protected void addLanguagePropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_DirectivePageType_language_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_DirectivePageType_language_feature",
								"_UI_DirectivePageType_type"),
								JspPackage.Literals.DIRECTIVE_PAGE_TYPE__LANGUAGE,
								true, false, false,
								ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null,
								null));
	}

	/**
	 * Same arguments, applied to the pageEncoding feature.
	 */
	protected void addPageEncodingPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_DirectivePageType_pageEncoding_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_DirectivePageType_pageEncoding_feature",
								"_UI_DirectivePageType_type"),
								JspPackage.Literals.DIRECTIVE_PAGE_TYPE__PAGE_ENCODING,
								true, false, false,
								ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null,
								null));
	}

	/**
	 * Same arguments, applied to the session feature, the last descriptor appended.
	 */
	protected void addSessionPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_DirectivePageType_session_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_DirectivePageType_session_feature",
								"_UI_DirectivePageType_type"),
								JspPackage.Literals.DIRECTIVE_PAGE_TYPE__SESSION,
								true, false, false,
								ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null,
								null));
	}

	/**
	 * The icon is looked up under the plugin's image path and passed through overlayImage before
	 * it is returned.
	 */
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage(
				"full/obj16/DirectivePageType"));
	}

	@Override
	public String getText(Object object) {
		// The label is the localized type name alone and ignores the attribute values, so every
		// page directive shows the same text.
		return getString("_UI_DirectivePageType_type");
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Cached child wrappers are updated first, so they are current before any viewer
		// notification is fired.
		updateChildren(notification);

		// The thirteen IDs 3 through 15 all get a label-only ViewerNotification and return early;
		// any other ID falls through to super.notifyChanged.
		switch (notification.getFeatureID(DirectivePageType.class)) {
		// attribute changes: refresh the label only
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
			// Content refresh is off and label update is on, so the item is redrawn but the tree
			// below it is not rebuilt.
			fireNotifyChanged(new ViewerNotification(notification,
					notification.getNotifier(), false, true));
			return;
		}
		// IDs outside 3 to 15 are left to the base provider.
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(
			Collection<Object> newChildDescriptors, Object object) {
		// Only inherited child descriptors are collected; this class adds none, so a create-child
		// action on a directive lists only what the base provider offers.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	@Override
	public ResourceLocator getResourceLocator() {
		// Every string key and image path above resolves through this plugin's locator, so those
		// keys must be defined there.
		return JsptldEditPlugin.INSTANCE;
	}

}
