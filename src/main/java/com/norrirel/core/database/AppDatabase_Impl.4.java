/*
 * Supplies the concrete AppDatabase, which hands out one data-access object per DAO interface and
 * reports no automatic migrations. Each accessor reads its own volatile field. On the first call
 * it builds the matching _Impl class, passing this database to the constructor, so every DAO it
 * returns is bound to the same database instance. Creation uses double-checked locking on the
 * database object, so concurrent first calls for one DAO end with one shared instance in that
 * field. Fields are never reset once set, and no accessor depends on another having been called
 * first.
 */
package com.norrirel.core.database;
import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import com.norrirel.core.database.dao.base.AvailableServicesDao;
import com.norrirel.core.database.dao.base.AvailableServicesDao_Impl;
import com.norrirel.core.database.dao.base.AvatarBaseDao;
import com.norrirel.core.database.dao.base.AvatarBaseDao_Impl;
import com.norrirel.core.database.dao.base.MembersDao;
import com.norrirel.core.database.dao.base.MembersDao_Impl;
import com.norrirel.core.database.dao.crm.ContactDao;
import com.norrirel.core.database.dao.crm.ContactDao_Impl;
import com.norrirel.core.database.dao.crm.ContactsOfDealDao;
import com.norrirel.core.database.dao.crm.ContactsOfDealDao_Impl;
import com.norrirel.core.database.dao.crm.CurrenciesDao;
import com.norrirel.core.database.dao.crm.CurrenciesDao_Impl;
import com.norrirel.core.database.dao.crm.DealDao;
import com.norrirel.core.database.dao.crm.DealDao_Impl;
import com.norrirel.core.database.dao.crm.DealsForStatusFunnelDao;
import com.norrirel.core.database.dao.crm.DealsForStatusFunnelDao_Impl;
import com.norrirel.core.database.dao.crm.FunnelStatusesDao;
import com.norrirel.core.database.dao.crm.FunnelStatusesDao_Impl;
import com.norrirel.core.database.dao.crm.FunnelsDao;
import com.norrirel.core.database.dao.crm.FunnelsDao_Impl;
import com.norrirel.core.database.dao.crm.OrganizationDao;
import com.norrirel.core.database.dao.crm.OrganizationDao_Impl;
import com.norrirel.core.database.dao.crm.OrganizationsOfDealDao;
import com.norrirel.core.database.dao.crm.OrganizationsOfDealDao_Impl;
import com.norrirel.core.database.dao.knowledgeBase.ArticleKnowledgeBaseDao;
import com.norrirel.core.database.dao.knowledgeBase.ArticleKnowledgeBaseDao_Impl;
import com.norrirel.core.database.dao.knowledgeBase.TreeArticleKnowledgeBaseDao;
import com.norrirel.core.database.dao.knowledgeBase.TreeArticleKnowledgeBaseDao_Impl;
import com.norrirel.core.database.dao.knowledgeBase.TreeAvailableArticleKnowledgeBaseDao;
import com.norrirel.core.database.dao.knowledgeBase.TreeAvailableArticleKnowledgeBaseDao_Impl;
import com.norrirel.core.database.dao.knowledgeBase.TreeFavArticleKnowledgeBaseDao;
import com.norrirel.core.database.dao.knowledgeBase.TreeFavArticleKnowledgeBaseDao_Impl;
import com.norrirel.core.database.dao.taskManager.BoardDao;
import com.norrirel.core.database.dao.taskManager.BoardDao_Impl;
import com.norrirel.core.database.dao.taskManager.ColumnDao;
import com.norrirel.core.database.dao.taskManager.ColumnDao_Impl;
import com.norrirel.core.database.dao.taskManager.CommentTaskDao;
import com.norrirel.core.database.dao.taskManager.CommentTaskDao_Impl;
import com.norrirel.core.database.dao.taskManager.FileTaskDao;
import com.norrirel.core.database.dao.taskManager.FileTaskDao_Impl;
import com.norrirel.core.database.dao.taskManager.IntervalPomodoraDao;
import com.norrirel.core.database.dao.taskManager.IntervalPomodoraDao_Impl;
import com.norrirel.core.database.dao.taskManager.ProjectsDao;
import com.norrirel.core.database.dao.taskManager.ProjectsDao_Impl;
import com.norrirel.core.database.dao.taskManager.ReminderDao;
import com.norrirel.core.database.dao.taskManager.ReminderDao_Impl;
import com.norrirel.core.database.dao.taskManager.RepeatTaskDao;
import com.norrirel.core.database.dao.taskManager.RepeatTaskDao_Impl;
import com.norrirel.core.database.dao.taskManager.RolesDao;
import com.norrirel.core.database.dao.taskManager.RolesDao_Impl;
import com.norrirel.core.database.dao.taskManager.RolesMemberDao;
import com.norrirel.core.database.dao.taskManager.RolesMemberDao_Impl;
import com.norrirel.core.database.dao.taskManager.SignsFilesTaskDao;
import com.norrirel.core.database.dao.taskManager.SignsFilesTaskDao_Impl;
import com.norrirel.core.database.dao.taskManager.TagByTaskDao;
import com.norrirel.core.database.dao.taskManager.TagByTaskDao_Impl;
import com.norrirel.core.database.dao.taskManager.TagsDao;
import com.norrirel.core.database.dao.taskManager.TagsDao_Impl;
import com.norrirel.core.database.dao.taskManager.TeamWorkspaceDao;
import com.norrirel.core.database.dao.taskManager.TeamWorkspaceDao_Impl;
import com.norrirel.core.database.dao.taskManager.WorkspacesDao;
import com.norrirel.core.database.dao.taskManager.WorkspacesDao_Impl;
import com.norrirel.core.database.dao.taskManager.tasks.TasksDao;
import com.norrirel.core.database.dao.taskManager.tasks.TasksDao_Impl;
import com.norrirel.core.database.dao.taskManager.tasks.TasksForDateDao;
import com.norrirel.core.database.dao.taskManager.tasks.TasksForDateDao_Impl;
import com.norrirel.core.database.dao.taskManager.tasks.TasksForGroupDao;
import com.norrirel.core.database.dao.taskManager.tasks.TasksForGroupDao_Impl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Casts and deprecated APIs used in this class are silenced so the build stays quiet; the
 * annotation has no effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each volatile field caches one DAO. It stays null until its accessor's first call and is then
  // written once, inside the synchronized block. Because the field is volatile, a thread that
  // reads a non-null value also sees the fully constructed object, which the unlocked first read
  // in each accessor depends on.
  private volatile TasksDao _tasksDao;

  private volatile TasksForDateDao _tasksForDateDao;

  private volatile TasksForGroupDao _tasksForGroupDao;

  private volatile MembersDao _membersDao;

  private volatile TeamWorkspaceDao _teamWorkspaceDao;

  private volatile WorkspacesDao _workspacesDao;

  private volatile ProjectsDao _projectsDao;

  private volatile BoardDao _boardDao;

  private volatile ColumnDao _columnDao;

  private volatile FileTaskDao _fileTaskDao;

  private volatile TagByTaskDao _tagByTaskDao;

  private volatile CommentTaskDao _commentTaskDao;

  private volatile IntervalPomodoraDao _intervalPomodoraDao;

  private volatile ReminderDao _reminderDao;

  private volatile RepeatTaskDao _repeatTaskDao;

  private volatile SignsFilesTaskDao _signsFilesTaskDao;

  private volatile TagsDao _tagsDao;

  private volatile RolesDao _rolesDao;

  private volatile RolesMemberDao _rolesMemberDao;

  private volatile AvailableServicesDao _availableServicesDao;

  private volatile ArticleKnowledgeBaseDao _articleKnowledgeBaseDao;

  private volatile AvatarBaseDao _avatarBaseDao;

  private volatile TreeArticleKnowledgeBaseDao _treeArticleKnowledgeBaseDao;

  private volatile TreeFavArticleKnowledgeBaseDao _treeFavArticleKnowledgeBaseDao;

  private volatile TreeAvailableArticleKnowledgeBaseDao _treeAvailableArticleKnowledgeBaseDao;

  private volatile FunnelsDao _funnelsDao;

  private volatile ContactDao _contactDao;

  private volatile OrganizationDao _organizationDao;

  private volatile CurrenciesDao _currenciesDao;

  private volatile FunnelStatusesDao _funnelStatusesDao;

  private volatile DealDao _dealDao;

  private volatile DealsForStatusFunnelDao _dealsForStatusFunnelDao;

  private volatile ContactsOfDealDao _contactsOfDealDao;

  private volatile OrganizationsOfDealDao _organizationsOfDealDao;

  // Declares that the database needs no AutoMigrationSpec classes. A new, empty, mutable HashSet
  // is built on every call, so a caller that adds to it cannot change what later calls return.
  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns a fresh, empty list of automatic migrations on each call, whatever specs map is passed
  // in. Any schema change therefore has to be handled by migrations supplied elsewhere.
  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Lazily creates the TasksDao with double-checked locking. Every accessor below repeats this
  // exact pattern with its own field and its own _Impl class.
  @Override
  public TasksDao tasksDao() {
    // This is the fast path without a lock: once the field is set, every later call returns here
    // and never takes the monitor.
    if (_tasksDao != null) {
      return _tasksDao;
    } else {
      // Locks on the database object itself, the same monitor every other accessor uses. First
      // calls to different DAOs may therefore briefly wait on each other.
      synchronized(this) {
        // Re-checked under the lock because another thread may have stored an instance between the
        // unlocked read and getting the monitor. For example, threads A and B both see null; A
        // enters first, builds and stores the object; B then finds the field non-null here and
        // skips construction. Without this check B would build a second TasksDao_Impl.
        if(_tasksDao == null) {
          _tasksDao = new TasksDao_Impl(this);
        }
        // Returns the field rather than a local variable, so a thread that lost the race receives
        // the instance the winner stored.
        return _tasksDao;
      }
    }
  }

  // Same lazy pattern for TasksForDateDao. After the first call, every caller gets the one
  // TasksForDateDao_Impl stored in _tasksForDateDao.
  @Override
  public TasksForDateDao tasksForDateDao() {
    if (_tasksForDateDao != null) {
      return _tasksForDateDao;
    } else {
      synchronized(this) {
        if(_tasksForDateDao == null) {
          _tasksForDateDao = new TasksForDateDao_Impl(this);
        }
        return _tasksForDateDao;
      }
    }
  }

  // Builds TasksForGroupDao_Impl at most once per database instance. The lock-free read returns it
  // on all later calls.
  @Override
  public TasksForGroupDao tasksForGroupDao() {
    if (_tasksForGroupDao != null) {
      return _tasksForGroupDao;
    } else {
      synchronized(this) {
        if(_tasksForGroupDao == null) {
          _tasksForGroupDao = new TasksForGroupDao_Impl(this);
        }
        return _tasksForGroupDao;
      }
    }
  }

  // Lazily creates the MembersDao. Construction happens only inside the synchronized block, after
  // the second null check.
  @Override
  public MembersDao membersDao() {
    if (_membersDao != null) {
      return _membersDao;
    } else {
      synchronized(this) {
        if(_membersDao == null) {
          _membersDao = new MembersDao_Impl(this);
        }
        return _membersDao;
      }
    }
  }

  // Returns the cached TeamWorkspaceDao, creating it under the shared lock on the first call only.
  @Override
  public TeamWorkspaceDao teamWorkspaceDao() {
    if (_teamWorkspaceDao != null) {
      return _teamWorkspaceDao;
    } else {
      synchronized(this) {
        if(_teamWorkspaceDao == null) {
          _teamWorkspaceDao = new TeamWorkspaceDao_Impl(this);
        }
        return _teamWorkspaceDao;
      }
    }
  }

  // Same double-checked creation for WorkspacesDao. The instance is bound to this database and
  // reused for the life of this object.
  @Override
  public WorkspacesDao workspacesDao() {
    if (_workspacesDao != null) {
      return _workspacesDao;
    } else {
      synchronized(this) {
        if(_workspacesDao == null) {
          _workspacesDao = new WorkspacesDao_Impl(this);
        }
        return _workspacesDao;
      }
    }
  }

  // Lazily builds ProjectsDao_Impl. Concurrent first calls both end up returning the single object
  // stored in _projectsDao.
  @Override
  public ProjectsDao projectsDao() {
    if (_projectsDao != null) {
      return _projectsDao;
    } else {
      synchronized(this) {
        if(_projectsDao == null) {
          _projectsDao = new ProjectsDao_Impl(this);
        }
        return _projectsDao;
      }
    }
  }

  // Returns the one BoardDao for this database, creating it on first use under the lock on this
  // object.
  @Override
  public BoardDao boardDao() {
    if (_boardDao != null) {
      return _boardDao;
    } else {
      synchronized(this) {
        if(_boardDao == null) {
          _boardDao = new BoardDao_Impl(this);
        }
        return _boardDao;
      }
    }
  }

  // ColumnDao follows the same pattern: an unlocked read first, then a locked re-check before
  // construction.
  @Override
  public ColumnDao columnDao() {
    if (_columnDao != null) {
      return _columnDao;
    } else {
      synchronized(this) {
        if(_columnDao == null) {
          _columnDao = new ColumnDao_Impl(this);
        }
        return _columnDao;
      }
    }
  }

  // The accessor is named fileDao but returns the FileTaskDao cached in _fileTaskDao. It is built
  // as FileTaskDao_Impl on the first call under the shared lock.
  @Override
  public FileTaskDao fileDao() {
    if (_fileTaskDao != null) {
      return _fileTaskDao;
    } else {
      synchronized(this) {
        if(_fileTaskDao == null) {
          _fileTaskDao = new FileTaskDao_Impl(this);
        }
        return _fileTaskDao;
      }
    }
  }

  // Lazily creates TagByTaskDao_Impl, which is stored once and returned as-is on all later calls.
  @Override
  public TagByTaskDao tagByTaskDao() {
    if (_tagByTaskDao != null) {
      return _tagByTaskDao;
    } else {
      synchronized(this) {
        if(_tagByTaskDao == null) {
          _tagByTaskDao = new TagByTaskDao_Impl(this);
        }
        return _tagByTaskDao;
      }
    }
  }

  // The accessor is named commentDao but serves the CommentTaskDao held in _commentTaskDao. That
  // object is created at most once, with this database as its argument.
  @Override
  public CommentTaskDao commentDao() {
    if (_commentTaskDao != null) {
      return _commentTaskDao;
    } else {
      synchronized(this) {
        if(_commentTaskDao == null) {
          _commentTaskDao = new CommentTaskDao_Impl(this);
        }
        return _commentTaskDao;
      }
    }
  }

  // Returns the cached IntervalPomodoraDao, building it only if the field is still null after the
  // lock is taken.
  @Override
  public IntervalPomodoraDao intervalPomodoraDao() {
    if (_intervalPomodoraDao != null) {
      return _intervalPomodoraDao;
    } else {
      synchronized(this) {
        if(_intervalPomodoraDao == null) {
          _intervalPomodoraDao = new IntervalPomodoraDao_Impl(this);
        }
        return _intervalPomodoraDao;
      }
    }
  }

  // Same lazy, locked creation for ReminderDao. Later calls do not take the monitor.
  @Override
  public ReminderDao reminderDao() {
    if (_reminderDao != null) {
      return _reminderDao;
    } else {
      synchronized(this) {
        if(_reminderDao == null) {
          _reminderDao = new ReminderDao_Impl(this);
        }
        return _reminderDao;
      }
    }
  }

  // Builds RepeatTaskDao_Impl on first use. The volatile field makes the finished object visible
  // to threads that read it without locking.
  @Override
  public RepeatTaskDao repeatTaskDao() {
    if (_repeatTaskDao != null) {
      return _repeatTaskDao;
    } else {
      synchronized(this) {
        if(_repeatTaskDao == null) {
          _repeatTaskDao = new RepeatTaskDao_Impl(this);
        }
        return _repeatTaskDao;
      }
    }
  }

  // Lazily creates the SignsFilesTaskDao. The re-check inside the block keeps a second concurrent
  // caller from replacing the stored instance.
  @Override
  public SignsFilesTaskDao signsFilesTaskDao() {
    if (_signsFilesTaskDao != null) {
      return _signsFilesTaskDao;
    } else {
      synchronized(this) {
        if(_signsFilesTaskDao == null) {
          _signsFilesTaskDao = new SignsFilesTaskDao_Impl(this);
        }
        return _signsFilesTaskDao;
      }
    }
  }

  // Returns the single TagsDao for this database, constructing TagsDao_Impl under the shared
  // monitor the first time.
  @Override
  public TagsDao tagsDao() {
    if (_tagsDao != null) {
      return _tagsDao;
    } else {
      synchronized(this) {
        if(_tagsDao == null) {
          _tagsDao = new TagsDao_Impl(this);
        }
        return _tagsDao;
      }
    }
  }

  // RolesDao uses the same double-checked pattern, so once it is set every call returns the same
  // object.
  @Override
  public RolesDao rolesDao() {
    if (_rolesDao != null) {
      return _rolesDao;
    } else {
      synchronized(this) {
        if(_rolesDao == null) {
          _rolesDao = new RolesDao_Impl(this);
        }
        return _rolesDao;
      }
    }
  }

  // Lazily builds RolesMemberDao_Impl. Its first call may wait while another accessor's first call
  // holds the lock on this object.
  @Override
  public RolesMemberDao rolesMemberDao() {
    if (_rolesMemberDao != null) {
      return _rolesMemberDao;
    } else {
      synchronized(this) {
        if(_rolesMemberDao == null) {
          _rolesMemberDao = new RolesMemberDao_Impl(this);
        }
        return _rolesMemberDao;
      }
    }
  }

  // Returns the cached AvailableServicesDao, creating it once and passing this database to the
  // constructor.
  @Override
  public AvailableServicesDao availableServicesDao() {
    if (_availableServicesDao != null) {
      return _availableServicesDao;
    } else {
      synchronized(this) {
        if(_availableServicesDao == null) {
          _availableServicesDao = new AvailableServicesDao_Impl(this);
        }
        return _availableServicesDao;
      }
    }
  }

  // Same pattern for ArticleKnowledgeBaseDao: a lock-free return when the field is set, otherwise
  // a locked check and construction.
  @Override
  public ArticleKnowledgeBaseDao articleKnowledgeBaseDao() {
    if (_articleKnowledgeBaseDao != null) {
      return _articleKnowledgeBaseDao;
    } else {
      synchronized(this) {
        if(_articleKnowledgeBaseDao == null) {
          _articleKnowledgeBaseDao = new ArticleKnowledgeBaseDao_Impl(this);
        }
        return _articleKnowledgeBaseDao;
      }
    }
  }

  // Lazily creates AvatarBaseDao_Impl. The instance lives as long as this database object because
  // the field is never cleared.
  @Override
  public AvatarBaseDao avatarBaseDao() {
    if (_avatarBaseDao != null) {
      return _avatarBaseDao;
    } else {
      synchronized(this) {
        if(_avatarBaseDao == null) {
          _avatarBaseDao = new AvatarBaseDao_Impl(this);
        }
        return _avatarBaseDao;
      }
    }
  }

  // Builds TreeArticleKnowledgeBaseDao_Impl at most once and returns the stored field on every
  // call.
  @Override
  public TreeArticleKnowledgeBaseDao treeArticleKnowledgeBaseDao() {
    if (_treeArticleKnowledgeBaseDao != null) {
      return _treeArticleKnowledgeBaseDao;
    } else {
      synchronized(this) {
        if(_treeArticleKnowledgeBaseDao == null) {
          _treeArticleKnowledgeBaseDao = new TreeArticleKnowledgeBaseDao_Impl(this);
        }
        return _treeArticleKnowledgeBaseDao;
      }
    }
  }

  // Returns the single TreeFavArticleKnowledgeBaseDao, creating it under the shared lock on first
  // use.
  @Override
  public TreeFavArticleKnowledgeBaseDao treeFavArticleKnowledgeBaseDao() {
    if (_treeFavArticleKnowledgeBaseDao != null) {
      return _treeFavArticleKnowledgeBaseDao;
    } else {
      synchronized(this) {
        if(_treeFavArticleKnowledgeBaseDao == null) {
          _treeFavArticleKnowledgeBaseDao = new TreeFavArticleKnowledgeBaseDao_Impl(this);
        }
        return _treeFavArticleKnowledgeBaseDao;
      }
    }
  }

  // Lazily creates TreeAvailableArticleKnowledgeBaseDao_Impl, re-checking the field after locking
  // so concurrent callers share one instance.
  @Override
  public TreeAvailableArticleKnowledgeBaseDao treeAvailableArticleKnowledgeBaseDao() {
    if (_treeAvailableArticleKnowledgeBaseDao != null) {
      return _treeAvailableArticleKnowledgeBaseDao;
    } else {
      synchronized(this) {
        if(_treeAvailableArticleKnowledgeBaseDao == null) {
          _treeAvailableArticleKnowledgeBaseDao = new TreeAvailableArticleKnowledgeBaseDao_Impl(this);
        }
        return _treeAvailableArticleKnowledgeBaseDao;
      }
    }
  }

  // Same lazy, locked creation for FunnelsDao, bound to this database.
  @Override
  public FunnelsDao funnelsDao() {
    if (_funnelsDao != null) {
      return _funnelsDao;
    } else {
      synchronized(this) {
        if(_funnelsDao == null) {
          _funnelsDao = new FunnelsDao_Impl(this);
        }
        return _funnelsDao;
      }
    }
  }

  // Returns the cached ContactDao; ContactDao_Impl is constructed only when the field is still
  // null under the lock.
  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  // Lazily builds OrganizationDao_Impl. Later calls read the volatile field and return it without
  // locking.
  @Override
  public OrganizationDao organizationDao() {
    if (_organizationDao != null) {
      return _organizationDao;
    } else {
      synchronized(this) {
        if(_organizationDao == null) {
          _organizationDao = new OrganizationDao_Impl(this);
        }
        return _organizationDao;
      }
    }
  }

  // Returns the one CurrenciesDao for this database, created on first call inside the synchronized
  // block.
  @Override
  public CurrenciesDao currenciesDao() {
    if (_currenciesDao != null) {
      return _currenciesDao;
    } else {
      synchronized(this) {
        if(_currenciesDao == null) {
          _currenciesDao = new CurrenciesDao_Impl(this);
        }
        return _currenciesDao;
      }
    }
  }

  // FunnelStatusesDao follows the same double-checked pattern, with its own field and the shared
  // monitor.
  @Override
  public FunnelStatusesDao funnelStatusesDao() {
    if (_funnelStatusesDao != null) {
      return _funnelStatusesDao;
    } else {
      synchronized(this) {
        if(_funnelStatusesDao == null) {
          _funnelStatusesDao = new FunnelStatusesDao_Impl(this);
        }
        return _funnelStatusesDao;
      }
    }
  }

  // Lazily creates the DealDao. A thread that arrives during construction waits on the lock, then
  // returns the stored object.
  @Override
  public DealDao dealDao() {
    if (_dealDao != null) {
      return _dealDao;
    } else {
      synchronized(this) {
        if(_dealDao == null) {
          _dealDao = new DealDao_Impl(this);
        }
        return _dealDao;
      }
    }
  }

  // Builds DealsForStatusFunnelDao_Impl at most once per database instance and returns the cached
  // field afterwards.
  @Override
  public DealsForStatusFunnelDao dealsForStatusFunnelDao() {
    if (_dealsForStatusFunnelDao != null) {
      return _dealsForStatusFunnelDao;
    } else {
      synchronized(this) {
        if(_dealsForStatusFunnelDao == null) {
          _dealsForStatusFunnelDao = new DealsForStatusFunnelDao_Impl(this);
        }
        return _dealsForStatusFunnelDao;
      }
    }
  }

  // Returns the single ContactsOfDealDao, creating it under the lock on this object the first time
  // it is requested.
  @Override
  public ContactsOfDealDao contactsOfDealDao() {
    if (_contactsOfDealDao != null) {
      return _contactsOfDealDao;
    } else {
      synchronized(this) {
        if(_contactsOfDealDao == null) {
          _contactsOfDealDao = new ContactsOfDealDao_Impl(this);
        }
        return _contactsOfDealDao;
      }
    }
  }

  // Lazily creates OrganizationsOfDealDao_Impl with the same check, lock, re-check and store
  // sequence as every other accessor here.
  @Override
  public OrganizationsOfDealDao organizationsOfDealDao() {
    if (_organizationsOfDealDao != null) {
      return _organizationsOfDealDao;
    } else {
      synchronized(this) {
        if(_organizationsOfDealDao == null) {
          _organizationsOfDealDao = new OrganizationsOfDealDao_Impl(this);
        }
        return _organizationsOfDealDao;
      }
    }
  }
}
