package app.ui6;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTCheckbox;

import base.BaseStrings;
import com.google.android.gms.internal.measurement.c1;
import common.CommonStrings;
import app.config.ConfigRunner;
import app.config2.AppController;
import app.config2.ComponentView;
import app.expression.ExpressionParser;
import app.format.AttributeResolver;
import format.FormatStrings;
import helpers.TextHelper;
import app.bridge4.ListenerRegistry;
import app.session.InterfaceSession;
import strings.StringHelper;
import support.StringSupport;
import app.util.ScanHelper;
import app.ui5.CheckBoxComponent;
import app.ui5.CheckableElement;
import app.ui5.ImageCheckBox;

public final class CheckBoxElement extends ComponentPresenter implements CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener {
    public CompoundButton toggle;
    public String type = null;
    public String defaultText = null;
    public String selectedValue = null;
    public String listName = null;    
    public String countName = null;
    public String valueName = null;       
    public Boolean initialState = null;          
    
    public String onFocusValue = null;
    public String offFocusValue = null;
    public String onCheckedValue = null;
    public String offCheckedValue = null;
    
    public boolean suppressEvents = false;
    
    public CheckBoxElement(VTCommonActivity activity) {
        super();
        this.activity = activity;
    }
	
    @Override
    public final void initialize(InterfaceSession dynLoader) {
      super.initialize(dynLoader);
      
      int typeSeed = ScanHelper.seed();
      type = AttributeResolver.resolve(scope, component.getAttribute(ScanHelper.xorTransform(2, typeSeed * 3 % typeSeed == 0 ? "" : ScanHelper.xorTransform(39, ""))), dataSource);         
      int toggleSeed = ScanHelper.seed();
      if (type.equalsIgnoreCase(ScanHelper.xorTransform(5, toggleSeed * 4 % toggleSeed == 0 ? "" : ScanHelper.xorTransform(30, ""))))
        toggle = new ImageCheckBox(this);   /* Android Specific Toggle Stype */
      else {
        int switchSeed = ScanHelper.seed();
        if (type.equalsIgnoreCase(ScanHelper.xorTransform(5, switchSeed * 2 % switchSeed != 0 ? StringSupport.transform(103, 57, "") : "")))
          toggle = new ImageCheckBox(this);   /* Android Specific Toggle Stype */
        else
          toggle = new CheckBoxComponent(this);  /* Android Specific CheckBox Style */ 
      }
      
      int keySeed = ScanHelper.seed();
      ListenerRegistry.INSTANCE.register(ScanHelper.xorTransform(5, keySeed * 5 % keySeed == 0 ? "" : StringSupport.transform(16, 41, "")), new ComponentView(this.scope, (ConfigurationVisualComponentVTCheckbox)component, toggle));
            
      applyConfiguration();
      
      ((CheckableElement)toggle).setOnCheckedChangeListener(this);
      ((CheckableElement)toggle).setOnFocusChangeListener(this);
    }
    
    @Override
    public final void registerInstance() {
      super.registerInstance();
      if (toggle != null  ) {
        int keySeed = TextHelper.seed();
        ListenerRegistry.INSTANCE.register(TextHelper.transform(3, keySeed * 4 % keySeed == 0 ? "" : ScanHelper.xorTransform(45, "")), new ComponentView(scope, (ConfigurationVisualComponentVTCheckbox)component, toggle));          
      }
    }
    
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
    {
      if (suppressEvents)
        return;
      
      /* Keep this order */
      updateSelection();
      registerWithDispatcher();
      
      if (isChecked){
        if ((onCheckedValue != null) && !(onCheckedValue.equals(""))) {
          AppController.getInstance().dispatchCallback(onCheckedValue, scope);
        }      
      }
      else { 
        if ((offCheckedValue != null) && !(offCheckedValue.equals(""))) {
          AppController.getInstance().dispatchCallback(offCheckedValue, scope);           
        }
      }
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
      if (suppressEvents)
        return;     
      
      if (((onFocusValue != null) && !(onFocusValue.equalsIgnoreCase(""))) && (hasFocus==true)){
          AppController.getInstance().dispatchCallback(onFocusValue, scope);
      }
      else if (((offFocusValue != null) && !(offFocusValue.equals(""))) && (hasFocus==false)){
          AppController.getInstance().dispatchCallback(offFocusValue, scope);
      }         
    }
    
    public final void applyConfiguration() {      
      onFocusValue = null;
      offFocusValue = null;
      onCheckedValue = null;
      offCheckedValue = null;   
      
      int imageTypeSeed = ScanHelper.seed();
      if (type.equalsIgnoreCase(ScanHelper.xorTransform(4, imageTypeSeed * 5 % imageTypeSeed == 0 ? "" : FormatStrings.transform(60, "")))) {
        int imageOnSeed = ScanHelper.seed();
        String imageOnResourceName = AttributeResolver.resolve(scope, component.getAttribute(ScanHelper.xorTransform(5, imageOnSeed * 5 % imageOnSeed != 0 ? StringSupport.transform(99, 99, "") : "")), dataSource);
        if (!imageOnResourceName.equalsIgnoreCase(""))
          ((CheckableElement)toggle).setImageOnName(imageOnResourceName);
        else {
          int defaultOnSeed = ScanHelper.seed();
          ((CheckableElement)toggle).setImageOnName(ScanHelper.xorTransform(4, defaultOnSeed * 5 % defaultOnSeed == 0 ? "" : CommonStrings.transform(48, 8, "")));          
        }
        
        int imageOffSeed = ScanHelper.seed();
        String imageOffResourceName = AttributeResolver.resolve(scope, component.getAttribute(ScanHelper.xorTransform(3, imageOffSeed * 2 % imageOffSeed == 0 ? "" : ScanHelper.xorTransform(14, ""))), dataSource);
        if (!imageOffResourceName.equalsIgnoreCase(""))
          ((CheckableElement)toggle).setImageOffName(imageOffResourceName);   
        else {
          int defaultOffSeed = ScanHelper.seed();
          ((CheckableElement)toggle).setImageOffName(ScanHelper.xorTransform(5, defaultOffSeed * 4 % defaultOffSeed != 0 ? c1.v(70, 54, "") : "")); 
        }
      }      
      
      int listSeed = ScanHelper.seed();
      String tableName = component.getAttribute(ScanHelper.xorTransform(5, listSeed * 2 % listSeed == 0 ? "" : ScanHelper.xorTransform(9, "")));
      if (tableName != null)
      {
        tableName = AttributeResolver.resolve(scope, tableName, dataSource);
        if (!(tableName.equals(""))) {
          listName = tableName;
          if (listName.isEmpty())
            listName = null;
        }
      }
      
      int counterSeed = ScanHelper.seed();
      tableName = AttributeResolver.resolve(scope, component.getAttribute(ScanHelper.xorTransform(3, counterSeed * 4 % counterSeed != 0 ? BaseStrings.transform(119, 124, "") : "")), dataSource);
      if (!(tableName.equals(""))) {
        countName = tableName;
        if (countName.isEmpty())
          countName = null;
      }
      
      int valueSeed = ScanHelper.seed();
      tableName = AttributeResolver.resolve(scope, component.getAttribute(ScanHelper.xorTransform(5, valueSeed * 2 % valueSeed == 0 ? "" : TextHelper.transform(78, ""))), dataSource);
      if (!(tableName.equals(""))) {
        valueName = tableName;
        if (valueName.isEmpty())
          valueName = null;
      }
      
      int selectedSeed = ScanHelper.seed();
      selectedValue = AttributeResolver.resolve(scope, component.getAttribute(ScanHelper.xorTransform(2, selectedSeed * 4 % selectedSeed == 0 ? "" : ScanHelper.transform("", 78, 24))), dataSource);
            
      int textSeed = ScanHelper.seed();
      defaultText = AttributeResolver.resolve(scope, component.getAttribute(ScanHelper.xorTransform(5, textSeed * 4 % textSeed != 0 ? TextHelper.transform(68, "") : "")), dataSource);
      
      int initialSeed = ScanHelper.seed();
      String initialStateValue = AttributeResolver.resolve(scope, component.getAttribute(ScanHelper.xorTransform(5, initialSeed * 3 % initialSeed == 0 ? "" : StringHelper.transform(66, 10, ""))), dataSource);
      int firstMatchSeed = ScanHelper.seed();
      if (initialStateValue.equalsIgnoreCase(ScanHelper.xorTransform(2, firstMatchSeed * 2 % firstMatchSeed == 0 ? "" : BaseStrings.transform(58, 126, ""))))
        initialState = true;
      else {
        int secondMatchSeed = ScanHelper.seed();
        if (initialStateValue.equalsIgnoreCase(ScanHelper.xorTransform(5, secondMatchSeed * 3 % secondMatchSeed == 0 ? "" : StringSupport.transform(58, 20, ""))))
          initialState = true;
        else
          initialState = false;
      }
      
      //Dynamically set the condition
      int conditionSeed = ScanHelper.seed();
      String conditionState = AttributeResolver.resolve(scope, component.getAttribute(ScanHelper.xorTransform(2, conditionSeed * 2 % conditionSeed != 0 ? ScanHelper.transform("", 124, 75) : "")), dataSource);
      
      //Set ConditionState
      boolean state = false;
      if(!(conditionState.equals("")))
        state = (ExpressionParser.evaluateCondition(conditionState));
      
      ((CheckableElement)toggle).setChecked(state);

      updateSelection();             
      
      int onFocusSeed = ScanHelper.seed();
      onFocusValue = AttributeResolver.resolve(scope, component.getAttribute(ScanHelper.xorTransform(4, onFocusSeed * 2 % onFocusSeed == 0 ? "" : CommonStrings.shift(16, ""))), dataSource);
      int offFocusSeed = ScanHelper.seed();
      offFocusValue = AttributeResolver.resolve(scope, component.getAttribute(ScanHelper.xorTransform(3, offFocusSeed * 3 % offFocusSeed != 0 ? ScanHelper.transform("", 91, 102) : "")), dataSource);      
      int onCheckedSeed = ScanHelper.seed();
      onCheckedValue = AttributeResolver.resolve(scope, component.getAttribute(ScanHelper.xorTransform(2, onCheckedSeed * 2 % onCheckedSeed != 0 ? c1.v(126, 75, "") : "")), dataSource);      
      int offCheckedSeed = ScanHelper.seed();
      offCheckedValue = AttributeResolver.resolve(scope, component.getAttribute(ScanHelper.xorTransform(5, offCheckedSeed * 4 % offCheckedSeed == 0 ? "" : StringHelper.transform(38, 47, ""))), dataSource);    
             
      applyWidth();
      applyHeight();
      applyVisibility();
      applyPadding();
      applyGravity();
      applyTransform();      
    }
    
    public final void updateSelection() {
      int numberOfSelectedItems = 0;
      
      if (listName != null)
      {
        String selectedItems = ConfigRunner.getInstance().getEntryValueFor(listName, scope);
        
        if (selectedItems == null)
          selectedItems = "";
        
        if (selectedItems.equals(""))
        { /* listName is not yet initilized or there are no rows present for now */
          if (((CheckableElement)toggle).isChecked()) {
            ConfigRunner.getInstance().sendToTable(listName, selectedValue, scope);
            numberOfSelectedItems++;
          }          
        }
        else
        {
          LinkedList<String> selectedItemsList = new LinkedList<String>(Arrays.asList(selectedItems.split("")));        
          if (((CheckableElement)toggle).isChecked() &&
              !selectedItemsList.contains(selectedValue)) {          
            ConfigRunner.getInstance().sendToTable(listName, selectedItems + "" + selectedValue, scope);           
            numberOfSelectedItems = selectedItemsList.size() + 1;
          }
          else if ((!((CheckableElement)toggle).isChecked() &&
                   selectedItemsList.contains(selectedValue))) {
            selectedItemsList.remove(selectedValue);                      
            String selectedList = "";
            Iterator<String> iter = selectedItemsList.iterator();
            while (iter.hasNext())
            {
              String listItem = iter.next();
              selectedList += listItem;
              selectedList += "";
            }
            if (!selectedList.equals(""))
              selectedList = selectedList.substring(0, selectedList.lastIndexOf(""));            
            
            ConfigRunner.getInstance().sendToTable(listName, selectedList, scope);           
            numberOfSelectedItems = selectedItemsList.size();
          } 
        }
        
        if (countName != null)
          ConfigRunner.getInstance().sendToTable(countName, String.valueOf(numberOfSelectedItems), scope);
      }
    }

	@Override
	public final View getView() {
		return (View)toggle;
	}

    @Override
    public final boolean isSpecialView() {
        return true;
	}
	
	@Override
	public final boolean isRootView() {
		return true;
	}
	
  /**
   * @return the defaultText
   */
  public final String getDefaultText() {
    return defaultText;
  }

  @Override
  public final void saveState(Bundle outState) {
    int keySeed = StringHelper.seed();
    outState.putBoolean(StringHelper.transform(2, 17, keySeed * 4 % keySeed != 0 ? ScanHelper.xorTransform(108, "") : ""), ((CheckableElement)toggle).isChecked());
  }

  @Override
  public final void restoreState(Bundle savedInstanceState) {
    int keySeed = TextHelper.seed();
    ((CheckableElement)toggle).setChecked(savedInstanceState.getBoolean(TextHelper.transform(4, keySeed * 5 % keySeed == 0 ? "" : FormatStrings.transform(41, "")), false));
    updateSelection();
  }
  
	  /**
	   * Handle callbacks received for this element.
	   * 
	   * @param action The rule action string (e.g., FORM.5.6.setVisibility(visible))
	   * @return True if the callback was handled, false otherwise.
	   */
		@Override
		public final boolean canHandle(String action) {
			applyState(action);

			if(isAnimating()) {
				applyConfiguration();
				if(needsRefresh) {
					toggle.requestLayout();
					toggle.invalidate();
				}
				return true;
			}
	    
			if(isInteractive()) {
				this.refreshVisibility();
				return true;
			}
	    
			if (ComponentState.parse(action) == ComponentState.SET_CHECKED) {
				((CheckableElement)toggle).setChecked(true);
			} else if (ComponentState.parse(action) == ComponentState.SET_UNCHECKED) {
	        	((CheckableElement)toggle).setChecked(false);
			} else if (ComponentState.parse(action) == ComponentState.TOGGLE_CHECKED) {
				((CheckableElement)toggle).setChecked(!((CheckableElement)toggle).isChecked());
			}
			else if (ComponentState.parse(action) == ComponentState.ON_CALL){
				applyOnCallEffect();
				return true;
			}	else {
				return false;
			}

			return true;
		}

	public final String getCountName() {
		return countName;
	}

	public final Boolean getInitialState() {
		return initialState;
	}

	public final String getValueName() {
		return valueName;
	}

	public final String getSelectedValue() {
		return selectedValue;
	}
}
