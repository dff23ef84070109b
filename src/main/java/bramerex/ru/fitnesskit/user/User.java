/*
 * Holds the signed-in client's profile in one process-wide object that screens read through
 * getters. UserManager fills it from storage, and clear() resets it to its initial state. Every
 * text field starts as an empty string and never starts as null, so getters return "" until data
 * is loaded. The Companion class and the static getInstance both return the same instance, so Java
 * and Kotlin-style callers share the same state.
 */
package bramerex.ru.fitnesskit.user;

/**
 * The signed-in client, one per process. {@link UserManager} loads it from and saves it to the
 * database; {@link #clear()} signs it out in memory.
 */
public class User {

    /**
     * Created eagerly when the class loads, so there is exactly one User for the process.
     */
    public static final User instance = new User();

    /** Access in the form that code written against a Kotlin companion uses. */
    public static final class Companion {
        /**
         * Private so Companion serves only as a holder for getInstance.
         */
        private Companion() {
        }

        public static User getInstance() {
            return instance;
        }
    }

    public static User getInstance() {
        return instance;
    }

    /**
     * Empty-string defaults let callers concatenate and compare without null checks.
     */
    private String name = "";
    private String lastName = "";
    private String gender = "";
    private String imageURL = "";
    private String email = "";
    private String role = "";
    private String birthDate = "";
    private boolean authenticated = false;

    /**
     * Private, so instance is the only User that can exist.
     */
    private User() {
    }

    /** Forgets the client: empty fields, not authenticated. */
    public void clear() {
        // Sets exactly the same values as the field initialisers, so a cleared user cannot be told
        // apart from one that was never loaded.
        name = "";
        lastName = "";
        gender = "";
        imageURL = "";
        email = "";
        role = "";
        birthDate = "";
        authenticated = false;
    }

    /** "Name LastName", without spaces at the ends; empty when neither is known. */
    public String getFullName() {
        // The space is always inserted and then trimmed. Name "Anna" with an empty last name gives
        // "Anna", and two empty fields give "".
        return (name + " " + lastName).trim();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    public void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
    }
}
