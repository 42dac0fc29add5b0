/*
 * Holds typed references to the diet screen's views, set once through the constructor by a
 * subclass, plus the navigator that the meal buttons call. Several views are exposed twice: once
 * under the layout-derived field and once under an alias that points at the same object, so a
 * change to the constructor must keep both names in step. inflate builds the binding through
 * DataBindingUtil, and setNavigator hands the navigator to the abstract setCallbacks, which the
 * subclass implements.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.diet.fragments.D_DietFragment;
import com.velviza.fasting.kozalakug.R;

public abstract class DietFragmentBinding extends ViewDataBinding {

  public static final int ZERO;

  static {
    ZERO = 0;
  }

  @NonNull public final TextView breakfastCalorie;

  @NonNull public final FrameLayout breakfastCalorieFrame;

  @NonNull public final RecyclerView breakfastRecyclerView;

  @NonNull public final ImageView btnIcon1;

  @NonNull public final ImageView btnIcon3;

  @NonNull public final ImageView btnIcon2;

  @NonNull public final ImageView btnIcon4;

  @NonNull public final ImageView btnHistory;

  @NonNull public final TextView currentDate;

  @NonNull public final TextView dinnerCalorie;

  @NonNull public final FrameLayout dinnerCalorieFrame;

  @NonNull public final RecyclerView dinnerRecyclerView;

  @NonNull public final TextView intake;

  @NonNull public final TextView left;

  @NonNull public final LinearLayout rootLayout;

  @NonNull public final TextView lunchCalorie;

  @NonNull public final FrameLayout lunchCalorieFrame;

  @NonNull public final RecyclerView lunchRecyclerView;

  @NonNull public final TextView neededCalorie;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final TextView snackCalorie;

  @NonNull public final FrameLayout snackCalorieFrame;

  @NonNull public final RecyclerView snackRecyclerView;

  /**
   * The subclass writes this in setCallbacks and reads it on each meal-button click. While it is
   * null, clicks do nothing.
   */
  public D_DietFragment.SearchFoodNavigator callbacks;

  // The diet screen and its observers read these views under these names.
  public final TextView dateText;
  public final ImageView profileButton;
  public final TextView caloriesText;
  public final FrameLayout firstMealEmptyView;
  public final TextView firstMealTotalText;
  public final RecyclerView firstMealList;
  public final FrameLayout secondMealEmptyView;
  public final TextView secondMealTotalText;
  public final RecyclerView secondMealList;

  public DietFragmentBinding(
          Object _bindingComponent,
          View _root,
          TextView breakfastCalorie,
          FrameLayout breakfastCalorieFrame,
          RecyclerView breakfastRecyclerView,
          ImageView btnIcon1,
          ImageView btnIcon3,
          ImageView btnIcon2,
          ImageView btnIcon4,
          ImageView btnHistory,
          TextView currentDate,
          TextView dinnerCalorie,
          FrameLayout dinnerCalorieFrame,
          RecyclerView dinnerRecyclerView,
          TextView intake,
          TextView left,
          LinearLayout rootLayout,
          TextView lunchCalorie,
          FrameLayout lunchCalorieFrame,
          RecyclerView lunchRecyclerView,
          TextView neededCalorie,
          ProgressBar progressBar,
          TextView snackCalorie,
          FrameLayout snackCalorieFrame,
          RecyclerView snackRecyclerView) {
    // Zero observable local fields, so nothing in this layout is watched for data changes.
    super(_bindingComponent, _root, 0);
    this.breakfastCalorie = breakfastCalorie;
    this.breakfastCalorieFrame = breakfastCalorieFrame;
    this.breakfastRecyclerView = breakfastRecyclerView;
    this.btnIcon1 = btnIcon1;
    this.btnIcon3 = btnIcon3;
    this.btnIcon2 = btnIcon2;
    this.btnIcon4 = btnIcon4;
    this.btnHistory = btnHistory;
    this.currentDate = currentDate;
    this.dinnerCalorie = dinnerCalorie;
    this.dinnerCalorieFrame = dinnerCalorieFrame;
    this.dinnerRecyclerView = dinnerRecyclerView;
    this.intake = intake;
    this.left = left;
    this.rootLayout = rootLayout;
    this.lunchCalorie = lunchCalorie;
    this.lunchCalorieFrame = lunchCalorieFrame;
    this.lunchRecyclerView = lunchRecyclerView;
    this.neededCalorie = neededCalorie;
    this.progressBar = progressBar;
    this.snackCalorie = snackCalorie;
    this.snackCalorieFrame = snackCalorieFrame;
    this.snackRecyclerView = snackRecyclerView;
      // Each alias is the same view object as its source field: the date text, the history button
      // and the needed-calorie text, followed by the breakfast frame, total and list as the first
      // meal.
      this.dateText = currentDate;
      this.profileButton = btnHistory;
      this.caloriesText = neededCalorie;
      this.firstMealEmptyView = breakfastCalorieFrame;
      this.firstMealTotalText = breakfastCalorie;
      this.firstMealList = breakfastRecyclerView;
      // The second-meal aliases point at the lunch frame, total and list. Dinner and snack views
      // have no alias.
      this.secondMealEmptyView = lunchCalorieFrame;
      this.secondMealTotalText = lunchCalorie;
      this.secondMealList = lunchRecyclerView;
  }

  /**
   * The subclass stores the navigator, marks it dirty and requests a rebind.
   */
  public abstract void setCallbacks(@Nullable D_DietFragment.SearchFoodNavigator callbacks);

  public static DietFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // Inflates d_fragment_diet through DataBindingUtil; attachToRoot has its usual
      // LayoutInflater meaning.
      return DataBindingUtil.inflate(inflater, R.layout.d_fragment_diet, root, attachToRoot);
  }

  public void setNavigator(@Nullable D_DietFragment.SearchFoodNavigator navigator) {
      // Has the same effect as calling setCallbacks directly.
      setCallbacks(navigator);
  }
}
