package goaldao;

/**
 * Row of goal_table: the target weight in kg (goal_weight) and the number of days to reach it
 * (goal_day).
 */
public class Goal {
    public int id;
    public int targetWeight;
    public int weeksToGoal;

    public Goal(int targetWeight, int weeksToGoal) {
        this.targetWeight = targetWeight;
        this.weeksToGoal = weeksToGoal;
    }
}
