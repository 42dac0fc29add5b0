package userdao;

/**
 * Row of user_table: the diet profile. activityLevel is stored in the user_type column.
 */
public class User {
    public int id;
    public String name;
    public int age;
    public String gender;
    public int height;
    public int weight;
    public String activityLevel;
    public byte[] image;

    public User(String name, int age, String gender, int height, int weight, String activityLevel, byte[] image) {
        this.name = name;
        this.age = age;
        this.gender = gender;
        this.height = height;
        this.weight = weight;
        this.activityLevel = activityLevel;
        this.image = image;
    }
}
